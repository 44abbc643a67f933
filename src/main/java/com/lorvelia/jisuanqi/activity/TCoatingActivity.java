/*
 * Collects room, door, window and coverage-rate inputs and feeds them to a CoatingDataProcessor,
 * whose calculate result becomes the count in 升. initData creates the processor and labels the
 * rows, and initView wraps each row in a CalculateEditItem. Once every field is filled, checkData
 * parses the values into the processor, and getCalculatorCount calculates from whatever checkData
 * last stored. The same processor is also handed out through getvalue and getEditData.
 */
package com.lorvelia.jisuanqi.activity;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.processor.CoatingDataProcessor;
import com.lorvelia.jisuanqi.processor.DataProcessor;

/**
 * 涂料计算器
 */
public class TCoatingActivity extends TCalculatorPriceActivity {

    private CalculateEditItem roomLengthEditItem, roomWidthEditItem, roomHeightEditItem, doorHeightEditItem, windowHeightEditItem,
    doorWidthEditItem, windowWidthEditItem, doorCountEditItem, windowCountEditItem, coverageRateEditItem;

    private CoatingDataProcessor coatingDataProcessor;

    @Override
    public DataProcessor getvalue() {
        return coatingDataProcessor;
    }
    @Override
    protected int getContentResId() {
        return R.layout.activity_calculator_coating;
    }

    /**
     * Runs the parent's check first, then requires all ten fields to be non-empty before parsing.
     * A value that fails to parse throws NumberFormatException out of here partway through,
     * leaving earlier setters applied; isCanSubmit turns that into false. It assumes initData and
     * initView have already created the processor and the edit items.
     */
    protected boolean checkData() {
        boolean canSubmit = false;
        if (super.checkData()) {
            if (!TextUtils.isEmpty(roomLengthEditItem.getValue()) &&
                    !TextUtils.isEmpty(roomHeightEditItem.getValue()) &&
                    !TextUtils.isEmpty(roomWidthEditItem.getValue())&&
                    !TextUtils.isEmpty(doorHeightEditItem.getValue()) &&
                    !TextUtils.isEmpty(doorWidthEditItem.getValue()) &&
                    !TextUtils.isEmpty(windowHeightEditItem.getValue()) &&
                    !TextUtils.isEmpty(windowWidthEditItem.getValue()) &&
                    !TextUtils.isEmpty(doorCountEditItem.getValue()) &&
                    !TextUtils.isEmpty(windowCountEditItem.getValue()) &&
                    !TextUtils.isEmpty(coverageRateEditItem.getValue())) {
                coatingDataProcessor.setRoomLength(Float.parseFloat(roomLengthEditItem.getValue()));
                coatingDataProcessor.setRoomHeight(Float.parseFloat(roomHeightEditItem.getValue()));
                coatingDataProcessor.setRoomWidth(Float.parseFloat(roomWidthEditItem.getValue()));
                coatingDataProcessor.setDoorHeight(Float.parseFloat(doorHeightEditItem.getValue()));
                coatingDataProcessor.setDoorWidth(Float.parseFloat(doorWidthEditItem.getValue()));
                coatingDataProcessor.setWindowHeight(Float.parseFloat(windowHeightEditItem.getValue()));
                coatingDataProcessor.setWindowWidth(Float.parseFloat(windowWidthEditItem.getValue()));
                // Door and window counts go through Integer.valueOf, so a decimal such as 2.5
                // fails here even though the dimension fields accept decimals.
                coatingDataProcessor.setDoorCount(Integer.valueOf(doorCountEditItem.getValue()));
                coatingDataProcessor.setWindowCount(Integer.valueOf(windowCountEditItem.getValue()));
                coatingDataProcessor.setCoverageRate(Float.parseFloat(coverageRateEditItem.getValue()));
                canSubmit = true;
            }
        }
        return canSubmit;
    }

    public CoatingDataProcessor getEditData() {
        return coatingDataProcessor;
    }

    @Override
    protected int  getCalculatorType() {
        return 4;
    }

    @Override
    protected String getCountUnit() {
        return "升";
    }


    @Override
    protected double getCalculatorCount() {
        return coatingDataProcessor.calculate();
    }

    @Override
    public void initData() {
        super.initData();
        // Created after super.initData and before any checkData call, since checkData writes into
        // it.
        coatingDataProcessor = new CoatingDataProcessor();
        View linearRoomLength = findViewById(R.id.linear_room_length);
        // Every row reuses the child id txt_edit_name, so each label is looked up inside its own
        // row view rather than across the whole layout.
        TextView txtEditName = (TextView) linearRoomLength.findViewById(R.id.txt_edit_name);
        txtEditName.setText(R.string.roomLength);
        View linearRoomWidth = findViewById(R.id.linear_room_width);
        TextView txtEditNameWidth = (TextView) linearRoomWidth.findViewById(R.id.txt_edit_name);
        txtEditNameWidth.setText(R.string.roomWidth);
        View linearRoomHeight = findViewById(R.id.linear_room_height);
        TextView txtEditNameHeight = (TextView) linearRoomHeight.findViewById(R.id.txt_edit_name);
        txtEditNameHeight.setText(R.string.roomHeight);
        View linearDoorHeight = findViewById(R.id.linear_door_height);
        TextView txtEditNameDoorHeight = (TextView) linearDoorHeight.findViewById(R.id.txt_edit_name);
        txtEditNameDoorHeight.setText(R.string.doorheight);
        View linearWindowHeight = findViewById(R.id.linear_window_height);
        TextView txtEditNameWindowHeight = (TextView) linearWindowHeight.findViewById(R.id.txt_edit_name);
        txtEditNameWindowHeight.setText(R.string.windowheight);
        View linearDoorWidth = findViewById(R.id.linear_door_width);
        TextView txtEditNameDoorWidth = (TextView) linearDoorWidth.findViewById(R.id.txt_edit_name);
        txtEditNameDoorWidth.setText(R.string.doorwidth);
        View linearWindowWidth = findViewById(R.id.linear_window_width);
        TextView txtEditNameWindowWidth = (TextView) linearWindowWidth.findViewById(R.id.txt_edit_name);
        txtEditNameWindowWidth.setText(R.string.windowwidth);
        View linearDoorCount = findViewById(R.id.linear_door_count);
        TextView txtEditNameDoorCount = (TextView) linearDoorCount.findViewById(R.id.txt_edit_name);
        txtEditNameDoorCount.setText(R.string.doorcount);
        View linearWindowCount = findViewById(R.id.linear_window_count);
        TextView txtEditNameWindowCount = (TextView) linearWindowCount.findViewById(R.id.txt_edit_name);
        txtEditNameWindowCount.setText(R.string.windowcount);
    }

    @Override
    public void initView() {
        super.initView();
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
        coverageRateEditItem.getEditText().setText("8.6");
    }

}
