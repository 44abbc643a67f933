/*
 * Collects a room's length, width and height plus a per-roll wallpaper value and turns them into a
 * number of rolls. initView builds the four input items, and initData creates the
 * WallpaperDataProcessor and labels the room rows. checkData copies the parsed inputs into that
 * processor, and getCalculatorCount then asks it to calculate from the values stored by the last
 * successful checkData.
 */
package com.lorvelia.jisuanqi.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.processor.DataProcessor;
import com.lorvelia.jisuanqi.processor.WallpaperDataProcessor;

public class TWallPaperActivity extends TCalculatorPriceActivity {

	private CalculateEditItem roomLengthEditItem;
	private CalculateEditItem roomHeightEditItem;
	private CalculateEditItem roomWidthEditItem;

	private CalculateEditItem wallpaperPriceEditItem;

	private WallpaperDataProcessor wallpaperDataProcessor;
	@Override
	public DataProcessor getvalue() {
		return wallpaperDataProcessor;
	}
	@Override
	protected int getContentResId() {
		return R.layout.activity_calculator_wallpaper;
	}

	@Override
	protected boolean checkData() {
		// The base checks run first; if they fail, every field below is skipped.
		if (!super.checkData()) {
			return false;
		} else {
			// 开始数据校验
			if (TextUtils.isEmpty(roomLengthEditItem.getValue())
					|| TextUtils.isEmpty(roomHeightEditItem.getValue())
					|| TextUtils.isEmpty(roomWidthEditItem.getValue())
					|| TextUtils.isEmpty(wallpaperPriceEditItem.getValue())) {
				// Any of the four fields left empty fails the check without touching the
				// processor.
				return false;
			} else {
				wallpaperDataProcessor.setRoomLength(Float.parseFloat(roomLengthEditItem.getValue()));
				wallpaperDataProcessor.setRoomHeight(Float.parseFloat(roomHeightEditItem.getValue()));
				wallpaperDataProcessor.setRoomWidth(Float.parseFloat(roomWidthEditItem.getValue()));
				// The wallpaper field goes to setPerRoll. Non-numeric text in any field makes
				// parseFloat throw NumberFormatException, which is not caught here.
				wallpaperDataProcessor.setPerRoll(Float.parseFloat(wallpaperPriceEditItem.getValue()));
			}
		}		
		
		return true;
	}
	
	public WallpaperDataProcessor getEditData() {
		return this.wallpaperDataProcessor;
	}
	
	@Override
	protected int getCalculatorType() {
		// Type 3 identifies this calculator to the base class and indexes calculatorTypeNames in
		// the price subclass.
		return 3;
	}
	
	@Override
	protected String getCountUnit() {
		// The result is counted in 卷 (rolls).
		return "卷";
	}
	
	@Override
	protected double getCalculatorCount() {
		return wallpaperDataProcessor.calculate();
	}
	
	@Override
	public void initData() {
		super.initData();
		// A new processor each time initData runs, so values from any earlier processor are not
		// carried over.
		wallpaperDataProcessor = new WallpaperDataProcessor();
		
		View linear_room_length = findViewById(R.id.linear_room_length);
		// The label is looked up inside each row view because every row reuses the child id
		// txt_edit_name.
		TextView txt_edit_name = (TextView)linear_room_length.findViewById(R.id.txt_edit_name);
		txt_edit_name.setText(R.string.roomLength);
		View linear_room_width = findViewById(R.id.linear_room_width);
		txt_edit_name = (TextView)linear_room_width.findViewById(R.id.txt_edit_name);
		txt_edit_name.setText(R.string.roomWidth);
		View linear_room_height = findViewById(R.id.linear_room_height);
		txt_edit_name = (TextView)linear_room_height.findViewById(R.id.txt_edit_name);
		txt_edit_name.setText(R.string.roomHeight);
	}
	
	@Override
	public void initView() {
		super.initView();
		
		roomLengthEditItem = new CalculateEditItem(this, R.id.linear_room_length, R.string.room_length, R.string.meter);
		roomWidthEditItem = new CalculateEditItem(this, R.id.linear_room_width, R.string.room_width, R.string.meter);
		roomHeightEditItem = new CalculateEditItem(this, R.id.linear_room_height, R.string.room_height, R.string.meter);
		
		wallpaperPriceEditItem = new CalculateEditItem(this, R.id.linear_wallpaper_price, R.string.wallpaper_default, R.string.per_roll);
		// Starts at 5.2, so checkData finds this field non-empty unless the user clears it.
		wallpaperPriceEditItem.getEditText().setText("5.2");
		
	}
	
}
