/*
 * Curtain price screen. After super.onCreate has built the layout, it creates edit items over the
 * parent's row ids, plus a unit-price item. That item's prompt and 元/米 suffix come from the count
 * unit and the type name at index 5. When started with an "id" extra, it loads that saved record
 * through dao and fills height, width, cloth width and, if positive, the unit price.
 */
package com.lorvelia.jisuanqi.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.db.JsResult;

public class TCurtainPriceActivity extends TCurtainActivity {
	
	/**
	 * These private fields hide the parent's fields of the same names, and only this class's
	 * onCreate assigns them.
	 */
	private CalculateEditItem windowHeightEditItem,windowWidthEditItem,clothWidthEditItem;
	private CalculateEditItem unitPriceEditItem;
	@Override
	protected int getContentResId() {
		return R.layout.activity_calculator_curtain_price;
	}
	/**
	 * Holds the "id" extra for getid, and stays null when the screen opens without one.
	 */
	String recordId;
	@Override
	public String  getid() {
		return recordId;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		windowHeightEditItem = new CalculateEditItem(this, R.id.linear_window_height, R.string.window_height, R.string.meter);
		windowWidthEditItem = new CalculateEditItem(this, R.id.linear_window_width, R.string.window_width, R.string.meter);
		clothWidthEditItem = new CalculateEditItem(this, R.id.linear_cloth_width, R.string.cloth_width, R.string.meter);

		unitPriceEditItem = new CalculateEditItem(this, R.id.linear_unit_price, String.format("请输入每%s%s的单价", getCountUnit(), calculatorTypeNames[getCalculatorType()]), "元/" + getCountUnit());
		
		String id =getIntent().getStringExtra("id");
		if (!TextUtils.isEmpty(id)) {
			recordId=id;
			// Integer.parseInt throws NumberFormatException if the id is not a whole number.
			JsResult editBean = dao.find(Integer.parseInt(id));
			
			windowHeightEditItem.getEditText().setText(""+editBean.getCh_c());
			windowWidthEditItem.getEditText().setText(""+editBean.getCh_k());
			

			clothWidthEditItem.getEditText().setText("" + editBean.getGuige());
			
			float project_price = editBean.getProject_price();
			
			
				// A stored price of 0 or less leaves the field empty for the user to fill in.
				if (project_price > 0) {
					unitPriceEditItem.getEditText().setText(""+project_price);
				}

		}
	}
}
