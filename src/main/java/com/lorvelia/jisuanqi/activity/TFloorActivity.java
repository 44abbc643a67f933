/*
 * Floor-board calculator screen on TCalculatorPriceActivity, with type 2 and count unit 块.
 * initView builds edit items for room length and width in meters and board length and width in
 * millimeters. initData creates the FloorDataProcessor and sets row titles. checkData parses the
 * four fields into the processor, and getCalculatorCount returns its calculate() result.
 * getEditData and getvalue hand out that same processor.
 */
package com.lorvelia.jisuanqi.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.processor.DataProcessor;
import com.lorvelia.jisuanqi.processor.FloorDataProcessor;

public class TFloorActivity extends TCalculatorPriceActivity {

	private CalculateEditItem roomLengthEditItem, roomWidthEditItem,
			floorLengthEditItem, floorWidthEdithItem;

	private FloorDataProcessor floorDataProcessor;

	@Override
	protected int getContentResId() {
		return R.layout.activity_calculator_floor;
	}

	@Override
	protected boolean checkData() {
		boolean result = false;
		// Passes only if the base check passes and all four fields are non-empty. Text that is not
		// a number makes Float.parseFloat throw NumberFormatException.
		if (super.checkData()
				&& !TextUtils.isEmpty(roomLengthEditItem.getValue())
				&& !TextUtils.isEmpty(roomWidthEditItem.getValue())
				&& !TextUtils.isEmpty(floorLengthEditItem.getValue())
				&& !TextUtils.isEmpty(floorWidthEdithItem.getValue())) {
			// Values go to the processor exactly as typed, so any meter/millimeter scaling is left
			// to FloorDataProcessor.
			floorDataProcessor.setRoomLength(Float
					.parseFloat(roomLengthEditItem.getValue()));
			floorDataProcessor.setRoomWidth(Float
					.parseFloat(roomWidthEditItem.getValue()));
			floorDataProcessor.setFloorLenght(Float
					.parseFloat(floorLengthEditItem.getValue()));
			floorDataProcessor.setFloorWidth(Float
					.parseFloat(floorWidthEdithItem.getValue()));
			result = true;
		}
		return result;
	}
public	FloorDataProcessor getEditData(){
	return floorDataProcessor;
}
	@Override
	protected int getCalculatorType() {
		// Index 2 matches TFloorPriceActivity's position in TRecalculationActivity's targetClass
		// array.
		return 2;
	}

	@Override
	protected String getCountUnit() {
		return "块";
	}

	@Override
	protected double getCalculatorCount() {
		return floorDataProcessor.calculate();
	}

	@Override
	public void initData() {
		super.initData();
		floorDataProcessor = new FloorDataProcessor();

		// Row titles come from separate string resources (roomLength etc.), not from the hints
		// passed to CalculateEditItem in initView.
		View linear_room_length = findViewById(R.id.linear_room_length);
		((TextView)linear_room_length.findViewById(R.id.txt_edit_name)).setText(R.string.roomLength);
		
		
		View linear_room_width = findViewById(R.id.linear_room_width);
		((TextView)linear_room_width.findViewById(R.id.txt_edit_name)).setText(R.string.roomWidth);
		

		View linear_floor_length = findViewById(R.id.linear_floor_length);
		((TextView)linear_floor_length.findViewById(R.id.txt_edit_name)).setText(R.string.floorboardlength);
		

		View linear_floor_width = findViewById(R.id.linear_floor_width);
		((TextView)linear_floor_width.findViewById(R.id.txt_edit_name)).setText(R.string.floorboardwidth);
		
	}

	@Override
	public void initView() {
		super.initView();
		roomLengthEditItem = new CalculateEditItem(this,R.id.linear_room_length, R.string.room_length, R.string.meter);
		roomWidthEditItem = new CalculateEditItem(this,R.id.linear_room_width, R.string.room_width, R.string.meter);
		floorLengthEditItem = new CalculateEditItem(this,R.id.linear_floor_length, R.string.floor_length,R.string.millimeter);
		floorWidthEdithItem = new CalculateEditItem(this,R.id.linear_floor_width, R.string.floor_width, R.string.millimeter);
		
	}

	@Override
	public DataProcessor getvalue() {
		return floorDataProcessor;
	}

}
