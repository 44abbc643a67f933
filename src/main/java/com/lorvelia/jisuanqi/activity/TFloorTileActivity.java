/*
 * Floor-tile calculator screen on TCalculatorPriceActivity, with type 0 and count unit 块. Room
 * length and width are entered in meters and tile length and width in millimeters. initData
 * creates the FloorTileDataProcessor and titles each row. checkData parses the four fields into
 * that processor, and getCalculatorCount returns its calculate() result. getvalue exposes the same
 * processor instance.
 */
package com.lorvelia.jisuanqi.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.processor.FloorTileDataProcessor;

public class TFloorTileActivity extends TCalculatorPriceActivity {

	private CalculateEditItem roomLengthEditItem, roomWidthEditItem,
			floorTileLengthEditItem, floorTileWidthEditItem;

	private FloorTileDataProcessor floorTileDataProcessor;

	@Override
	protected int getContentResId() {
		return R.layout.activity_calculator_floor_tile;
	}

	@Override
	protected int getCalculatorType() {
		// Index 0 selects TFloorTilePriceActivity in TRecalculationActivity's targetClass array.
		return 0;
	}

	@Override
	protected String getCountUnit() {
		return "块";
	}

	@Override
	protected double getCalculatorCount() {
		return floorTileDataProcessor.calculate();
	}
	/**
	 * Returns the live processor, whose fields hold whatever checkData last parsed.
	 */
	public FloorTileDataProcessor getvalue(){
		return floorTileDataProcessor;
	}


	@Override
	protected boolean checkData() {
		boolean result = false;
		// Requires the base check plus four non-empty fields. Only emptiness is tested, so
		// Float.parseFloat throws NumberFormatException on non-numeric text.
		if (super.checkData()
				&& !TextUtils.isEmpty(roomLengthEditItem.getValue())
				&& !TextUtils.isEmpty(roomWidthEditItem.getValue())
				&& !TextUtils.isEmpty(floorTileLengthEditItem.getValue())
				&& !TextUtils.isEmpty(floorTileWidthEditItem.getValue())) {
			floorTileDataProcessor.setRoomLength(Float
					.parseFloat(roomLengthEditItem.getValue()));
			floorTileDataProcessor.setRoomWidth(Float
					.parseFloat(roomWidthEditItem.getValue()));
			floorTileDataProcessor.setFloorTileLength(Float
					.parseFloat(floorTileLengthEditItem.getValue()));
			floorTileDataProcessor.setFloorTileWidth(Float
					.parseFloat(floorTileWidthEditItem.getValue()));
			result = true;
		}
		return result;
	}

	@Override
	public void initData() {
		super.initData();
		floorTileDataProcessor = new FloorTileDataProcessor();

		View linear_room_length = findViewById(R.id.linear_room_length);
		((TextView) linear_room_length.findViewById(R.id.txt_edit_name))
				.setText(R.string.roomLength);

		View linear_room_width = findViewById(R.id.linear_room_width);
		((TextView) linear_room_width.findViewById(R.id.txt_edit_name))
				.setText(R.string.roomWidth);

		View linear_floor_tile_length = findViewById(R.id.linear_floor_tile_length);
		((TextView) linear_floor_tile_length.findViewById(R.id.txt_edit_name))
				.setText(R.string.floorLength);

		View linear_floor_tile_width = findViewById(R.id.linear_floor_tile_width);
		((TextView) linear_floor_tile_width.findViewById(R.id.txt_edit_name))
				.setText(R.string.floorWidth);
	}

	@Override
	public void initView() {
		super.initView();
		roomLengthEditItem = new CalculateEditItem(this,
				R.id.linear_room_length, R.string.room_length, R.string.meter);
		roomWidthEditItem = new CalculateEditItem(this, R.id.linear_room_width,
				R.string.room_width, R.string.meter);
		floorTileLengthEditItem = new CalculateEditItem(this,
				R.id.linear_floor_tile_length, R.string.floor_tile_length,
				R.string.millimeter);
		floorTileWidthEditItem = new CalculateEditItem(this,
				R.id.linear_floor_tile_width, R.string.floor_tile_width,
				R.string.millimeter);
	}

}
