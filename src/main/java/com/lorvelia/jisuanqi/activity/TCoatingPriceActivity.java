/*
 * Priced variant of the paint calculator that uses a layout with a unit price row and can reopen a
 * saved record. After the parent's set-up, onCreate wraps the rows again and adds the unit price
 * item. When an id extra is present, it loads that record through dao, writes the stored values
 * into the fields and keeps the id for getid.
 */
package com.lorvelia.jisuanqi.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.db.JsResult;

public class TCoatingPriceActivity extends TCoatingActivity {

    /**
     * These are separate from TCoatingActivity's private fields of the same names, which its
     * checkData keeps reading; both sets are built over the same row ids.
     */
    private CalculateEditItem roomLengthEditItem, roomWidthEditItem, roomHeightEditItem, doorHeightEditItem, windowHeightEditItem,
            doorWidthEditItem, windowWidthEditItem, doorCountEditItem, windowCountEditItem, coverageRateEditItem;
    private CalculateEditItem unitPriceEditItem;
    private double unitPrice;
    /**
     * Stays null for a new calculation and is set only when an id extra selects a saved record.
     */
    String recordId;
    @Override
    public String getid() {
        return recordId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        roomLengthEditItem = new CalculateEditItem(this, R.id.linear_room_length, R.string.room_length,R.string.meter);
        roomWidthEditItem = new CalculateEditItem(this, R.id.linear_room_width, R.string.room_width,R.string.meter);
        roomHeightEditItem = new CalculateEditItem(this, R.id.linear_room_height, R.string.room_height,R.string.meter);
        doorHeightEditItem = new CalculateEditItem(this, R.id.linear_door_height, R.string.door_height,R.string.meter);
        windowHeightEditItem = new CalculateEditItem(this, R.id.linear_window_height, R.string.window_height,R.string.meter);
        doorWidthEditItem = new CalculateEditItem(this, R.id.linear_door_width, R.string.door_width,R.string.meter);
        windowWidthEditItem = new CalculateEditItem(this, R.id.linear_window_width, R.string.window_width,R.string.meter);
        doorCountEditItem = new CalculateEditItem(this, R.id.linear_door_count, R.string.door_count,R.string.fan);
        windowCountEditItem = new CalculateEditItem(this, R.id.linear_window_count, R.string.window_count,R.string.fan);
        coverageRateEditItem = new CalculateEditItem(this, R.id.linear_coverage_rate, R.string.coverage_rate,R.string.litre_of_square);

        doorCountEditItem.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        windowCountEditItem.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // The hint is formatted from the count unit and the type name found at getCalculatorType;
        // with getCountUnit returning 升, the unit label reads 元/升.
        unitPriceEditItem = new CalculateEditItem(this, R.id.linear_unit_price,
                String.format("请输入每%s%s的单价", getCountUnit(), calculatorTypeNames[getCalculatorType()]), "元/" + getCountUnit());
        String id=getIntent().getStringExtra("id");

        if (!TextUtils.isEmpty(id)) {
            JsResult editBean= dao.find(Integer.parseInt(id));
            recordId = id;
            roomLengthEditItem.getEditText().setText("" + editBean.getFj_c());
            roomWidthEditItem.getEditText().setText("" + editBean.getFj_k());
            roomHeightEditItem.getEditText().setText("" + editBean.getFj_g());
            doorHeightEditItem.getEditText().setText("" + editBean.getFm_c());
            doorWidthEditItem.getEditText().setText("" + editBean.getFm_k());
            windowHeightEditItem.getEditText().setText("" + editBean.getCh_c());
            windowWidthEditItem.getEditText().setText("" + editBean.getCh_k());
            coverageRateEditItem.getEditText().setText("" + editBean.getGuige());
            // Math.round turns a stored 2.0 into 2, which is text the parent's Integer.valueOf
            // accepts, whereas "2.0" would fail that parse.
            doorCountEditItem.getEditText().setText("" + Math.round(editBean.getFm_sl()));
            windowCountEditItem.getEditText().setText("" + Math.round(editBean.getCh_sl()));

            // A stored price of 0 or less leaves the unit price field empty; 12.5 would be shown
            // as "12.5".
            float price=editBean.getProject_price();
            if(price>0){
                unitPriceEditItem.getEditText().setText("" + price);
            }

        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_calculator_coating_price;
    }
}
