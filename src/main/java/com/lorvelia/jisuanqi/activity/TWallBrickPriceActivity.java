/*
 * Opens the wall-brick calculator with an extra unit-price row. When the launching Intent carries
 * an "id" extra, it also fills every row from the stored JsResult with that id. Its own edit-item
 * fields shadow the parent's private ones but wrap the same layout row ids. recordId stays null
 * for a new entry, holds the id string once a record is loaded, and getid reports it to the base
 * class.
 */
package com.lorvelia.jisuanqi.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.db.JsResult;
import com.lorvelia.jisuanqi.processor.WallBrickDataProcessor;

/**
 * 
 * <p>墙砖总价页面</p>
 *
 */
public class TWallBrickPriceActivity extends TWallBrickActivity {
	/**
	 * Null unless onCreate loaded a record.
	 */
	String recordId;
	@Override
	public String getid() {
		return recordId;
	}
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
	   *  单价输入框
	   */
	  private CalculateEditItem unitPriceEditItem;
	private WallBrickDataProcessor wallBrickDataProcessor;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
      // The rows are built only after super.onCreate returns, because the items refer to views of
      // the layout named by getContentResId.
      super.onCreate(savedInstanceState);
      roomLengthEditItem = new CalculateEditItem(this, R.id.linear_room_length, R.string.room_length, R.string.meter);
      roomWidthEditItem = new CalculateEditItem(this, R.id.linear_room_width, R.string.room_width, R.string.meter);
      roomHeightEditItem = new CalculateEditItem(this, R.id.linear_room_height, R.string.room_height, R.string.meter);
		
      doorHeightEditItem = new CalculateEditItem(this, R.id.linear_door_height, R.string.door_height, R.string.meter);
      windowHeightEditItem = new CalculateEditItem(this, R.id.linear_window_height, R.string.window_height, R.string.meter);
      doorWidthEditItem = new CalculateEditItem(this, R.id.linear_door_width, R.string.door_width, R.string.meter);
      windowWidthEditItem = new CalculateEditItem(this, R.id.linear_window_width, R.string.window_width, R.string.meter);
      doorCountEditItem = new CalculateEditItem(this, R.id.linear_door_count, R.string.door_count, R.string.fan);
      windowCountEditItem = new CalculateEditItem(this, R.id.linear_window_count, R.string.window_count, R.string.fan);
		
      wallBrickLengthEditItem = new CalculateEditItem(this, R.id.linear_wall_brick_length, R.string.wall_brick_length, R.string.millimeter);
      wallBrickWidthEditItem = new CalculateEditItem(this, R.id.linear_wall_brick_width, R.string.wall_brick_width, R.string.millimeter);
		
      doorCountEditItem.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
      windowCountEditItem.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
      // The hint is formatted from getCountUnit and calculatorTypeNames at index
      // getCalculatorType(), which is 1 here, and the unit reads "元/块".
      unitPriceEditItem = new CalculateEditItem(this, R.id.linear_unit_price,
    	        String.format("请输入每%s%s的单价", getCountUnit(), calculatorTypeNames[getCalculatorType()]), "元/" + getCountUnit());
      String id = getIntent().getStringExtra("id");
      // No id means a new calculation: the rows are left as built and recordId stays null.
      if(TextUtils.isEmpty(id)){return;}
      // A non-numeric id makes parseInt throw NumberFormatException before recordId is set.
      JsResult editBean = dao.find(Integer.parseInt(id));
      recordId=id;
	  // Appending "" turns each stored number into text, so a length of 3.5 shows as "3.5".
	  roomLengthEditItem.getEditText().setText(editBean.getFj_c()+"");
   	  roomWidthEditItem.getEditText().setText(editBean.getFj_k()+"");
   	  roomHeightEditItem.getEditText().setText(editBean.getFj_g()+"");
   	  doorHeightEditItem.getEditText().setText(editBean.getFm_c()+"");
	  doorWidthEditItem.getEditText().setText(editBean.getFm_k()+"");
   	  windowHeightEditItem.getEditText().setText(editBean.getCh_c()+"");
	  windowWidthEditItem.getEditText().setText(editBean.getCh_k()+"");
      wallBrickLengthEditItem.getEditText().setText(editBean.getGuige_c()+"");
      wallBrickWidthEditItem.getEditText().setText(editBean.getGuige_k()+"");
      // Counts are rounded because their rows take digits only: a stored 2.0 becomes "2" rather
      // than "2.0", which Integer.valueOf in checkData could not parse.
      windowCountEditItem.getEditText().setText(Math.round(editBean.getCh_sl())+"");
      doorCountEditItem.getEditText().setText(Math.round(editBean.getFm_sl())+"");
      float price = editBean.getProject_price();
      // A stored price of zero or below leaves the unit-price row empty.
      if(price>0)
      	unitPriceEditItem.getEditText().setText(price + "");
	 }

	@Override
	protected int getContentResId() {
		
		// Points the shared setup at the layout variant that contains the unit-price row used
		// above.
		return R.layout.activity_calculator_wall_brick_price;
	}

}
