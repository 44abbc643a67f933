/*
 * Collects room, door, window and wall-brick sizes from labelled input rows and turns them into a
 * wall-brick count for the shared calculator-and-price base class. initView wraps each layout row
 * in a CalculateEditItem. initData creates the WallBrickDataProcessor and writes each row's label.
 * checkData copies the parsed inputs into that processor, and getCalculatorCount then asks it to
 * calculate. The processor is the state these steps share, so calculate only sees the values
 * stored by the most recent checkData that returned true.
 */
package com.lorvelia.jisuanqi.activity;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.processor.DataProcessor;
import com.lorvelia.jisuanqi.processor.WallBrickDataProcessor;

public class TWallBrickActivity extends TCalculatorPriceActivity {

	/**
	 * One item per input row, each wrapping a layout row id; they are assigned only in initView,
	 * so they stay null until it has run.
	 */
	private CalculateEditItem roomLengthEditItem;
	private CalculateEditItem roomHeightEditItem;
	private CalculateEditItem roomWidthEditItem;
	private CalculateEditItem doorHeightEditItem;
	private CalculateEditItem windowHeightEditItem;
	private CalculateEditItem doorWidthEditItem;
	private CalculateEditItem windowWidthEditItem;
	private CalculateEditItem doorCountEditItem;
	private CalculateEditItem windowCountEditItem;
	
	private CalculateEditItem wallBrickLengthEditItem;
	private CalculateEditItem wallBrickWidthEditItem;

	/**
	 * Created in initData and filled by checkData; the base class reaches it through getvalue, and
	 * getEditData hands out the same instance.
	 */
	private WallBrickDataProcessor wallBrickDataProcessor;
	@Override
	public DataProcessor getvalue() {
		return wallBrickDataProcessor;
	}
	@Override
	protected int getContentResId() {
		return R.layout.activity_calculator_wall_brick;
	}

	@Override
	protected boolean checkData() {
		// The base class's own checks must pass first; if they fail, none of this page's rows are
		// read or copied.
		if (!super.checkData()) {
			return false;
		} else {
			// 开始数据校验
			if (TextUtils.isEmpty(roomLengthEditItem.getValue())
					|| TextUtils.isEmpty(roomHeightEditItem.getValue())
					|| TextUtils.isEmpty(roomWidthEditItem.getValue())
					|| TextUtils.isEmpty(doorHeightEditItem.getValue())
					|| TextUtils.isEmpty(doorWidthEditItem.getValue())
					|| TextUtils.isEmpty(windowHeightEditItem.getValue())
					|| TextUtils.isEmpty(windowWidthEditItem.getValue())
					|| TextUtils.isEmpty(doorCountEditItem.getValue())
					|| TextUtils.isEmpty(windowCountEditItem.getValue())
					|| TextUtils.isEmpty(wallBrickLengthEditItem.getValue())
					|| TextUtils.isEmpty(wallBrickWidthEditItem.getValue())
					) {
				// Any one of the eleven rows left empty fails the whole check, and the processor
				// keeps whatever values it held before.
				return false;
			} else {
				// Setters run only after every row has been found non-empty; text that is
				// non-empty but not a number, such as a lone ".", makes parseFloat throw
				// NumberFormatException, which is not caught here.
				wallBrickDataProcessor.setRoomLength(Float.parseFloat(roomLengthEditItem.getValue()));
				wallBrickDataProcessor.setRoomHeight(Float.parseFloat(roomHeightEditItem.getValue()));
				wallBrickDataProcessor.setRoomWidth(Float.parseFloat(roomWidthEditItem.getValue()));
				wallBrickDataProcessor.setDoorHeight(Float.parseFloat(doorHeightEditItem.getValue()));
				wallBrickDataProcessor.setDoorWidth(Float.parseFloat(doorWidthEditItem.getValue()));
				wallBrickDataProcessor.setWindowHeight(Float.parseFloat(windowHeightEditItem.getValue()));
				wallBrickDataProcessor.setWindowWidth(Float.parseFloat(windowWidthEditItem.getValue()));
				// Counts are parsed as integers, so "2" gives 2; their rows accept digits only
				// (see initView), and a value too large for an int would throw.
				wallBrickDataProcessor.setDoorCount(Integer.valueOf(doorCountEditItem.getValue()));
				wallBrickDataProcessor.setWindowCount(Integer.valueOf(windowCountEditItem.getValue()));
				
				wallBrickDataProcessor.setWallBrickLength(Float.parseFloat(wallBrickLengthEditItem.getValue()));
				wallBrickDataProcessor.setWallBrickWidth(Float.parseFloat(wallBrickWidthEditItem.getValue()));
			}
		}		
		
		return true;
	}
	
	public WallBrickDataProcessor getEditData() {
		return this.wallBrickDataProcessor;
	}
	
	@Override
	protected int getCalculatorType() {
		// Tells the base class which calculator this is; the price subclass also uses it as the
		// index into calculatorTypeNames.
		return 1;
	}
	
	@Override
	protected String getCountUnit() {
		// The result is counted in 块 (pieces), and the price subclass builds its "元/块" unit from
		// this.
		return "块";
	}
	
	@Override
	protected double getCalculatorCount() {
		// Computes from whatever checkData last stored, so it gives a meaningful count only after
		// a successful checkData.
		return wallBrickDataProcessor.calculate();
	}
	
	@Override
	public void initData() {
		super.initData();
		// A new processor each time initData runs, so values from any earlier processor are not
		// carried over.
		wallBrickDataProcessor = new WallBrickDataProcessor();
		
		View linear_room_length = findViewById(R.id.linear_room_length);
		// Every row reuses the child id txt_edit_name, so the label is looked up inside the row
		// view; an activity-wide findViewById would return only the first match.
		TextView txt_edit_name = (TextView)linear_room_length.findViewById(R.id.txt_edit_name);
		txt_edit_name.setText(R.string.roomLength);
		View linear_room_width = findViewById(R.id.linear_room_width);
		txt_edit_name = (TextView)linear_room_width.findViewById(R.id.txt_edit_name);
		txt_edit_name.setText(R.string.roomWidth);
		View linear_room_height = findViewById(R.id.linear_room_height);
		txt_edit_name = (TextView)linear_room_height.findViewById(R.id.txt_edit_name);
		txt_edit_name.setText(R.string.roomHeight);
		
		View linear_door_height = findViewById(R.id.linear_door_height);
		txt_edit_name = (TextView)linear_door_height.findViewById(R.id.txt_edit_name);
		txt_edit_name.setText(R.string.doorheight);
		View linear_window_height = findViewById(R.id.linear_window_height);
		txt_edit_name = (TextView)linear_window_height.findViewById(R.id.txt_edit_name);
		txt_edit_name.setText(R.string.windowheight);
		View linear_door_width = findViewById(R.id.linear_door_width);
		txt_edit_name = (TextView)linear_door_width.findViewById(R.id.txt_edit_name);
		txt_edit_name.setText(R.string.doorwidth);
		View linear_window_width = findViewById(R.id.linear_window_width);
		txt_edit_name = (TextView)linear_window_width.findViewById(R.id.txt_edit_name);
		txt_edit_name.setText(R.string.windowwidth);
		View linear_door_count = findViewById(R.id.linear_door_count);
		txt_edit_name = (TextView)linear_door_count.findViewById(R.id.txt_edit_name);
		txt_edit_name.setText(R.string.doorcount);
		View linear_window_count = findViewById(R.id.linear_window_count);
		txt_edit_name = (TextView)linear_window_count.findViewById(R.id.txt_edit_name);
		txt_edit_name.setText(R.string.windowcount);
		
		View linear_wall_brick_length = findViewById(R.id.linear_wall_brick_length);
		txt_edit_name = (TextView)linear_wall_brick_length.findViewById(R.id.txt_edit_name);
		txt_edit_name.setText(R.string.wallength);
		View linear_wall_brick_width = findViewById(R.id.linear_wall_brick_width);
		txt_edit_name = (TextView)linear_wall_brick_width.findViewById(R.id.txt_edit_name);
		txt_edit_name.setText(R.string.wallwidth);
	}
	
	@Override
	public void initView() {
		super.initView();
		
		// Each item binds a layout row id to a hint string and a unit string; room, door and
		// window sizes use the meter string.
		roomLengthEditItem = new CalculateEditItem(this, R.id.linear_room_length, R.string.room_length, R.string.meter);
		roomWidthEditItem = new CalculateEditItem(this, R.id.linear_room_width, R.string.room_width, R.string.meter);
		roomHeightEditItem = new CalculateEditItem(this, R.id.linear_room_height, R.string.room_height, R.string.meter);
		
		doorHeightEditItem = new CalculateEditItem(this, R.id.linear_door_height, R.string.door_height, R.string.meter);
		windowHeightEditItem = new CalculateEditItem(this, R.id.linear_window_height, R.string.window_height, R.string.meter);
		doorWidthEditItem = new CalculateEditItem(this, R.id.linear_door_width, R.string.door_width, R.string.meter);
		windowWidthEditItem = new CalculateEditItem(this, R.id.linear_window_width, R.string.window_width, R.string.meter);
		doorCountEditItem = new CalculateEditItem(this, R.id.linear_door_count, R.string.door_count, R.string.fan);
		windowCountEditItem = new CalculateEditItem(this, R.id.linear_window_count, R.string.window_count, R.string.fan);
		
		// Brick sizes carry the millimeter unit string while the room sizes carry meter; the
		// values go to the processor exactly as typed.
		wallBrickLengthEditItem = new CalculateEditItem(this, R.id.linear_wall_brick_length, R.string.wall_brick_length, R.string.millimeter);
		wallBrickWidthEditItem = new CalculateEditItem(this, R.id.linear_wall_brick_width, R.string.wall_brick_width, R.string.millimeter);
		
		// Limiting these two rows to digits is what lets Integer.valueOf in checkData parse them.
		doorCountEditItem.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
		windowCountEditItem.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
	}
	
}
