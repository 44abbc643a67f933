/*
 * Curtain calculator screen built on TCalculatorPriceActivity with type 5 and count unit 米.
 * initView builds the three edit items and initData creates the CurtainDataProcessor and titles
 * the rows. checkData copies the entered window height, window width and cloth width into that
 * processor. getCalculatorCount then returns the processor's calculate() result, so it reflects
 * only the values from the last successful checkData.
 */
package com.lorvelia.jisuanqi.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.processor.CurtainDataProcessor;
import com.lorvelia.jisuanqi.processor.DataProcessor;

public class TCurtainActivity extends TCalculatorPriceActivity {
	
	private CalculateEditItem windowHeightEditItem,windowWidthEditItem,clothWidthEditItem;

	private CurtainDataProcessor curtainDataProcessor;

	@Override
	protected int getContentResId() {
		return R.layout.activity_calculator_curtain;
	}

	@Override
	protected boolean checkData() {
		// True only when the base check passes and all three fields are non-empty. Emptiness is
		// the only test, so Float.parseFloat throws NumberFormatException on text that is not a
		// number.
		boolean result = false;
		if (super.checkData() && !TextUtils.isEmpty(windowHeightEditItem.getValue()) 
										   && !TextUtils.isEmpty(windowWidthEditItem.getValue()) 
										   && !TextUtils.isEmpty(clothWidthEditItem.getValue())) {
			curtainDataProcessor.setWindowHeight(Float.parseFloat(windowHeightEditItem.getValue()));
			curtainDataProcessor.setWindowWidth(Float.parseFloat(windowWidthEditItem.getValue()));
			curtainDataProcessor.setClothWidth(Float.parseFloat(clothWidthEditItem.getValue()));
			result = true;
		}
		return result;
	}

	@Override
	protected int getCalculatorType() {
		// Index 5 picks the curtain entry in type-name lookups and TCurtainPriceActivity in
		// TRecalculationActivity's targetClass array.
		return 5;
	}

	@Override
	protected String getCountUnit() {
		return "米";
	}

	@Override
	protected double getCalculatorCount() {
		return curtainDataProcessor.calculate();
	}

	@Override
	public void initData() {
		super.initData();
		curtainDataProcessor = new CurtainDataProcessor();
		
		// Each row layout has its own txt_edit_name child, so the lookup is made inside the row
		// view to title that row only.
		View linear_window_height = findViewById(R.id.linear_window_height);
		((TextView)linear_window_height.findViewById(R.id.txt_edit_name)).setText(R.string.windowheight);
		
		
		View linear_window_width = findViewById(R.id.linear_window_width);
		((TextView)linear_window_width.findViewById(R.id.txt_edit_name)).setText(R.string.windowwidth);
		

		View cloth_width = findViewById(R.id.linear_cloth_width);
		((TextView)cloth_width.findViewById(R.id.txt_edit_name)).setText(R.string.clothwidth);

	}

	@Override
	public void initView() {
		super.initView();
		windowHeightEditItem = new CalculateEditItem(this, R.id.linear_window_height, R.string.window_height, R.string.meter);
		windowWidthEditItem = new CalculateEditItem(this, R.id.linear_window_width, R.string.window_width, R.string.meter);
		clothWidthEditItem = new CalculateEditItem(this, R.id.linear_cloth_width, R.string.cloth_width, R.string.meter);
	    // Cloth width starts at 1.5 meters, so its emptiness check passes unless the user clears
	    // the field.
	    clothWidthEditItem.getEditText().setText("1.5");
	}
	public CurtainDataProcessor getEditData(){
		return curtainDataProcessor;
	}
	@Override
	public DataProcessor getvalue() {
		
		return curtainDataProcessor;
	}


}
