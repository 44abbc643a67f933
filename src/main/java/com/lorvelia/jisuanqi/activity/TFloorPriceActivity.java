/*
 * Floor-board price screen. After the parent layout is built, it makes its own edit items over the
 * same row ids and a unit-price item labelled 元/块. When an "id" extra is present, it loads that
 * record through dao. It then fills room length and width from getFj_c and getFj_k, board size
 * from getGuige_c and getGuige_k, and a positive stored price.
 */
package com.lorvelia.jisuanqi.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.db.JsResult;
import com.lorvelia.jisuanqi.processor.FloorDataProcessor;

public class TFloorPriceActivity extends TFloorActivity {

	@Override
	protected int getContentResId() {
		return R.layout.activity_calculator_floor_price;
	}
	/**
	 * Set only when an "id" extra is present; getid returns it, or null for a fresh calculation.
	 */
	String recordId;
	public String getid(){
		return recordId;
		
	}
	
	private CalculateEditItem roomLengthEditItem, roomWidthEditItem,
	floorLengthEditItem, floorWidthEdithItem,unitPriceEditItem;
	private FloorDataProcessor floorDataProcessor;
	@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	

	roomLengthEditItem = new CalculateEditItem(this,R.id.linear_room_length, R.string.room_length, R.string.meter);
	roomWidthEditItem = new CalculateEditItem(this,R.id.linear_room_width, R.string.room_width, R.string.meter);
	floorLengthEditItem = new CalculateEditItem(this,R.id.linear_floor_length, R.string.floor_length,R.string.millimeter);
	floorWidthEdithItem = new CalculateEditItem(this,R.id.linear_floor_width, R.string.floor_width, R.string.millimeter);
	
	unitPriceEditItem = new CalculateEditItem(this, R.id.linear_unit_price, String.format("请输入每%s%s的单价", getCountUnit(), calculatorTypeNames[getCalculatorType()]), "元/" + getCountUnit());
	String id =getIntent().getStringExtra("id");
	if (!TextUtils.isEmpty(id)) {
		// Integer.parseInt throws NumberFormatException for an id that is not a whole number.
		JsResult editBean = dao.find(Integer.parseInt(id));
		recordId=id;
		roomLengthEditItem.getEditText().setText("" + editBean.getFj_c());
		roomWidthEditItem.getEditText().setText("" + editBean.getFj_k());
		
		floorLengthEditItem.getEditText().setText("" + editBean.getGuige_c());
		floorWidthEdithItem.getEditText().setText("" + editBean.getGuige_k());
		
		float project_price = editBean.getProject_price();
		
			// A price of 0 or less is not shown, so the field stays blank.
			if (project_price > 0) {
				unitPriceEditItem.getEditText().setText("" + project_price);
			}	

	}
}
}
