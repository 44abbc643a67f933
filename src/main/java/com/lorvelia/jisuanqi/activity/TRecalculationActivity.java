/*
 * Screen that shows a previously calculated count and lets the user enter a new unit price.
 * initData reads the "countResult", "type" and "id" extras and titles the bar from the type name.
 * initView builds the price field and count text, so it depends on initData having run. Confirm
 * returns the new price result to the caller. The recalculate button opens the matching price
 * activity for the record and passes its success back up.
 */
package com.lorvelia.jisuanqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.processor.DataProcessor;

import java.text.DecimalFormat;

public class TRecalculationActivity extends TCalculatorDetailsActivity implements View.OnClickListener {

	/**
	 * Request code used to recognise the price activity's reply in onActivityResult.
	 */
	private static final int RECALCULATION_CODE = 100;

	private TCalculatorResult calculatorCountResult;

	private CalculateEditItem unitPriceEditItem;

	@Override
	protected int getContentResId() {
		return R.layout.activity_calculator_recalculation;
	}

	@Override
	protected boolean checkData() {
		boolean result;
		if (TextUtils.isEmpty(unitPriceEditItem.getValue())) {
			result = false;
		} else {
			// Double.parseDouble throws NumberFormatException on non-numeric text, since only
			// emptiness is checked first.
			unitPrice = Double.parseDouble(unitPriceEditItem.getValue());
			result = true;
		}
		return result;
	}

	private int calculatorType;
	private String calculatorTypeName;

	/**
	 * Stays 0.0 until checkData parses a value, which makes any price computed before that 0.
	 */
	private double unitPrice;

	private Class[] targetClass;

	@Override
	protected int getCalculatorType() {
		return 0;
	}

	@Override
	protected String getCountUnit() {
		return "";
	}
 String id;
	long time;
	@Override
	protected double getCalculatorCount() {
		return 0;
	}

	@Override
	protected float getCalculatorUnitPrice() {
		return 0;
	}
	@Override
	public void initData() {
	
			
		id =getIntent().getStringExtra("id");
		Bundle bundle = getIntent().getExtras();
		String[] calculatorTypeNames = getResources().getStringArray(R.array.calculator_type_name);
		if (bundle != null) {
			
		
			calculatorCountResult = bundle.getParcelable("countResult");
			calculatorType = bundle.getInt("type");
			// Throws ArrayIndexOutOfBoundsException if "type" is outside the calculator_type_name
			// array.
			calculatorTypeName = calculatorTypeNames[calculatorType];
			actionBarLayout.setTitleText(calculatorTypeName + "计算结果");
		}
		
		// Indexed by calculatorType: positions 0, 2 and 5 match the types returned by
		// TFloorTileActivity, TFloorActivity and TCurtainActivity.
		targetClass = new Class[] { TFloorTilePriceActivity.class, TWallBrickPriceActivity.class, TFloorPriceActivity.class, TWallPaperPriceActivity.class, TCoatingPriceActivity.class,TCurtainPriceActivity.class};
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// When the price activity reports RESULT_OK, this screen also returns RESULT_OK, with no
		// data, and closes, so the caller sees one success.
		if (requestCode == RECALCULATION_CODE && RESULT_OK == resultCode) {
			setResult(RESULT_OK);
			finish();
		}
	}
	@Override
	public  DataProcessor getvalue() {
		
		return null;
	}
	@Override
	public void initView() {
		// calculatorCountResult is set only in initData when extras exist, and without them this
		// line throws NullPointerException.
		unitPriceEditItem = new CalculateEditItem(this, R.id.linear_unit_price, String.format("请输入每%s%s的单价", calculatorCountResult.getResultUnit(), calculatorTypeName), "元/" + calculatorCountResult.getResultUnit());

		TextView txtCountResultTitle = (TextView) findView(R.id.txt_count_result_title);
		TextView txtCountResult = (TextView) findView(R.id.txt_count_result);
		txtCountResultTitle.setText("你上次计算出的数量为");
		// DecimalFormat("#") rounds to a whole number with HALF_EVEN, for example 37.4 shows as
		// "37" and 12.5 as "12", followed by the unit.
		txtCountResult.setText(new DecimalFormat("#").format(calculatorCountResult.getResultDigit()) + calculatorCountResult.getResultUnit());

		actionBarLayout.setConfirmOnclickListener(new MsureClick());

		Button btnRecalculation = (Button) findView(R.id.btn_recalculation);
		btnRecalculation.setOnClickListener(this);
	}
	private class MsureClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			hideSoftInput();
			// New total is count times unit price, for example 20 × 35.5 = 710.0 元. It is returned
			// with the price under "priceResult" and "price".
			double calculatePriceCount = calculatorCountResult.getResultDigit() * unitPrice;
			TCalculatorResult calculatorPriceResult = new TCalculatorResult(calculatePriceCount, "元");
			Intent intent = new Intent();
			
			intent.putExtra("priceResult", calculatorPriceResult);
			intent.putExtra("price", unitPrice);
			setResult(RESULT_OK, intent);
			System.out.println("确定被点了   ...........................");
			TRecalculationActivity.this.finish();
		}

	}
	@Override
	public void onClick(View v) {
		// calculatorType picks the target, so type 5 opens TCurtainPriceActivity, which uses the
		// "id" extra to load and pre-fill that record.
		Intent intent = new Intent(this, targetClass[calculatorType]);
		intent.putExtra("id", id);
		startActivityForResult(intent, RECALCULATION_CODE);
		double calculatePriceCount = calculatorCountResult.getResultDigit() * unitPrice;
		TCalculatorResult calculatorPriceResult = new TCalculatorResult(calculatePriceCount, "元");
		intent.putExtra("priceResult", calculatorPriceResult);
		intent.putExtra("price", unitPrice);
		// Success is reported only by onActivityResult or the confirm button, so backing out
		// after a cancelled recalculation is a cancel.
		setResult(RESULT_CANCELED,intent);
		
		
	}

}
