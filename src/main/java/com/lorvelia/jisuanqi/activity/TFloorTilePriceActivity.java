/*
 * Floor-tile price screen. After super.onCreate, it builds edit items on the tile rows and a
 * unit-price item whose prompt uses 块 and the type name at index 0. With an "id" extra, it loads
 * that record via dao. It then fills room sizes from getFj_c and getFj_k, tile sizes from
 * getGuige_c and getGuige_k, and a positive price, and remembers the id for getid.
 */
package com.lorvelia.jisuanqi.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.db.JsResult;

public class TFloorTilePriceActivity extends TFloorTileActivity {

	private CalculateEditItem roomWidthEditItem,
	floorTileLengthEditItem, floorTileWidthEditItem;
	/**
	 * These fields are package-private, while the other three are private, and all five hide
	 * same-named parent fields.
	 */
	CalculateEditItem roomLengthEditItem, unitPriceEditItem;
	String recordId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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
		unitPriceEditItem = new CalculateEditItem(this, R.id.linear_unit_price, String.format("请输入每%s%s的单价", getCountUnit(), calculatorTypeNames[getCalculatorType()]), "元/" + getCountUnit());
String id =getIntent().getStringExtra("id");
		if (!TextUtils.isEmpty(id)) {
			recordId=id;
			// Integer.parseInt throws NumberFormatException if the extra is not a whole number.
			JsResult jsrst = dao.find(Integer.parseInt(id));
			roomLengthEditItem.getEditText().setText("" + jsrst.getFj_c());
			roomWidthEditItem.getEditText().setText("" + jsrst.getFj_k());
			floorTileLengthEditItem.getEditText().setText("" + jsrst.getGuige_c());
			floorTileWidthEditItem.getEditText().setText("" + jsrst.getGuige_k());
			
			float project_price = jsrst.getProject_price();
			// Only a positive stored price is shown, and otherwise the field stays empty.
			if (project_price > 0) {
				
			
				unitPriceEditItem.getEditText().setText(""+project_price);
			}
		}
	}
	@Override
	public String getid(){
		return recordId;
		
	}
	@Override
	protected int getContentResId() {
		return R.layout.activity_calculator_floor_tile_price;
	}

}
