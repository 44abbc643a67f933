/*
 * Adds a unit-price row to the wallpaper calculator. When the Intent's "id" extra is present, it
 * refills the room sizes, per-roll value and unit price from the matching JsResult. The fields
 * shadow the parent's but wrap the same row ids. recordId, reported through getid, stays null for
 * a new entry.
 */
package com.lorvelia.jisuanqi.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.db.JsResult;

/**
 * 
 * <p>壁纸总价页面</p>
 *
 */
public class TWallPaperPriceActivity extends TWallPaperActivity {
	String recordId;
	@Override
	public String getid() {
		return recordId;
	}
	private CalculateEditItem roomLengthEditItem;
	private CalculateEditItem roomHeightEditItem;
	private CalculateEditItem roomWidthEditItem;

	private CalculateEditItem wallpaperPriceEditItem;

	  private CalculateEditItem unitPriceEditItem;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      roomLengthEditItem = new CalculateEditItem(this, R.id.linear_room_length, R.string.room_length, R.string.meter);
      roomWidthEditItem = new CalculateEditItem(this, R.id.linear_room_width, R.string.room_width, R.string.meter);
      roomHeightEditItem = new CalculateEditItem(this, R.id.linear_room_height, R.string.room_height, R.string.meter);
		
		
      wallpaperPriceEditItem = new CalculateEditItem(this, R.id.linear_wallpaper_price, R.string.wallpaper_default, R.string.per_roll);
		
      // The hint and unit come from getCountUnit and calculatorTypeNames[3], so the unit reads
      // "元/卷".
      unitPriceEditItem = new CalculateEditItem(this, R.id.linear_unit_price,
    	        String.format("请输入每%s%s的单价", getCountUnit(), calculatorTypeNames[getCalculatorType()]), "元/" + getCountUnit());
      String id = getIntent().getStringExtra("id");
      // Without an id the rows keep their built state and recordId stays null; a non-numeric id
      // makes parseInt throw.
      if(TextUtils.isEmpty(id)){return;}
      JsResult editBean = dao.find(Integer.parseInt(id));
      recordId=id;
	  roomLengthEditItem.getEditText().setText(editBean.getFj_c()+"");
   	  roomWidthEditItem.getEditText().setText(editBean.getFj_k()+"");
   	  roomHeightEditItem.getEditText().setText(editBean.getFj_g()+"");
      // The record's guige value is written into the per-roll row.
      wallpaperPriceEditItem.getEditText().setText(editBean.getGuige()+"");
      float price = editBean.getProject_price();
      // Only a positive stored price is shown; zero leaves the row empty.
      if(price>0)
      	unitPriceEditItem.getEditText().setText(price + "");
	 }

	@Override
	protected int getContentResId() {
		
		return R.layout.activity_calculator_wallpaper_price;
	}

}
