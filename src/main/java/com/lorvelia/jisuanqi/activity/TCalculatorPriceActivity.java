/*
 * Calculator screen base that adds an optional unit price field. checkData parses that field into
 * unitPrice, which getCalculatorUnitPrice then hands to the parent's confirm handler.
 */
package com.lorvelia.jisuanqi.activity;

import android.text.TextUtils;
import android.view.View;

import com.lorvelia.jisuanqi.R;

//抽象带有单价的计算器页面，
//对应于TCalculatorDetailsActivity
public abstract class TCalculatorPriceActivity extends TCalculatorDetailsActivity {

	private CalculateEditItem unitPriceEditItem;	//单价编辑框
	public String[] calculatorTypeNames; 			//计算器类型名称
	/**
	 * -1 means no price field exists, which makes the parent skip pricing.
	 */
	private float unitPrice;

	public static final String UNIT_PRICE_TITLE = "请输入每%s%s的单价"; //初始化标题

	@Override
	public void initData() {
		calculatorTypeNames = getResources().getStringArray(R.array.calculator_type_name);
	}

	@Override
	public void initView() {
		View unitPricePriceLayout = findViewById(R.id.linear_unit_price);
		if(unitPricePriceLayout != null) {
			// Title fills the count unit and the calculator name indexed by type code.
			unitPriceEditItem = new CalculateEditItem(this, R.id.linear_unit_price,
					String.format(UNIT_PRICE_TITLE, getCountUnit() ,calculatorTypeNames[getCalculatorType()]),
					"元/" + getCountUnit());
		}
	}

	@Override
	protected boolean checkData() {
		if(unitPriceEditItem == null) {
			unitPrice = -1;
		} else if(TextUtils.isEmpty(unitPriceEditItem.getValue())) {
			// Empty price input makes the data check fail.
			return false;
		} else {
			unitPrice = Float.parseFloat(unitPriceEditItem.getValue());
		}
		return true;
	}

	/**
	 * 返回checkData中解析的单价，无单价输入框时为-1
	 */
	@Override
	protected float getCalculatorUnitPrice() {
		return unitPrice;
	}

}
