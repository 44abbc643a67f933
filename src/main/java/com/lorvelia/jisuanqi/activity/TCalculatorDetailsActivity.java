/*
 * Base screen for the decoration calculators. onCreate wraps the subclass layout under a custom
 * action bar whose confirm button starts disabled, and checkMenu enables it only while isCanSubmit
 * holds. Subclasses supply the layout, calculator type, quantity, unit price, unit text and input
 * processor through the abstract hooks. A confirm click reads those hooks and works out a total
 * price. It then stores a JsResult record via Daojs for the known types, opens
 * TCalculatorResultActivity with Parcelable results, and finishes with RESULT_OK.
 */
package com.lorvelia.jisuanqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.db.Daojs;
import com.lorvelia.jisuanqi.db.JsResult;
import com.lorvelia.jisuanqi.processor.CoatingDataProcessor;
import com.lorvelia.jisuanqi.processor.CurtainDataProcessor;
import com.lorvelia.jisuanqi.processor.DataProcessor;
import com.lorvelia.jisuanqi.processor.FloorDataProcessor;
import com.lorvelia.jisuanqi.processor.FloorTileDataProcessor;
import com.lorvelia.jisuanqi.processor.WallBrickDataProcessor;
import com.lorvelia.jisuanqi.processor.WallpaperDataProcessor;
import com.lorvelia.jisuanqi.utils.ActionBarLayout;
import com.lorvelia.jisuanqi.utils.TCheckEditActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class TCalculatorDetailsActivity extends TCheckEditActivity {
	protected abstract int getContentResId();
	protected abstract int getCalculatorType();
	protected abstract double getCalculatorCount();
	/**
	 * saveData casts this to a specific processor class chosen by getCalculatorType, so each
	 * subclass must return the processor matching its type code or the cast throws
	 * ClassCastException.
	 */
	public abstract DataProcessor getvalue();

	protected abstract float getCalculatorUnitPrice();
	protected abstract String getCountUnit();
	/**
	 * Total price of the last confirm click; it is only reassigned when the unit price is
	 * positive, otherwise the earlier value (initially 0) is what saveData receives.
	 */
	float calculatorPrice;

	private TextView confirmBtn;
	public ActionBarLayout actionBarLayout;
	/**
	 * Request code used when launching the result screen and matched again in onActivityResult.
	 */
	public static final int CALCULATOR_RESULT_CODE = 100;

	Daojs dao; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Goes through the setContentView override below, so the action_bar view found next exists
		// inside the wrapped root.
		setContentView(getContentResId());
		// The inherited actionBar is hidden because the inflated ActionBarLayout supplies the
		// title and confirm button instead.
		actionBar.hide();

		dao = new Daojs(this);
		actionBarLayout = (ActionBarLayout) findView(R.id.action_bar);
		actionBarLayout.setTitleText(getTitle());
		actionBarLayout.setConfirmBtnText("确定");
		confirmBtn = (TextView)actionBarLayout.findViewById(R.id.barConfirm);
		confirmBtn.setEnabled(false); //初始化时设置确定不可用
		actionBarLayout.setConfirmOnclickListener(new ButtonClick());

		// initData runs first because initView in TCalculatorPriceActivity builds its title from
		// calculatorTypeNames, which initData loads.
		initData();
		initView();

	}

	class ButtonClick implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			hideSoftInput();
			Intent intent = new Intent(TCalculatorDetailsActivity.this,
					TCalculatorResultActivity.class);

			int calculatorType = getCalculatorType();
			double calculatorCount = getCalculatorCount();
			// For price screens this is the value parsed in checkData, or -1 when the layout has
			// no price field.
			float calculatorUnitPrice = getCalculatorUnitPrice();

			intent.putExtra("calculatorType", calculatorType);
			intent.putExtra("countResult", 
					new TCalculatorResult(calculatorCount, getCountUnit()));
			if(calculatorUnitPrice > 0) {
				// The quantity is rounded to the nearest whole unit before pricing, e.g. 12.4
				// units at 35 gives 12 * 35 = 420.
				calculatorPrice = Math.round(calculatorCount) * calculatorUnitPrice;
				intent.putExtra("priceResult",
						new TCalculatorResult(calculatorPrice, "元"));
			}
			// The record is written before the result screen starts, so it is stored even if that
			// screen is left without confirming.
			saveData(calculatorType, calculatorCount, calculatorUnitPrice, calculatorPrice);

			startActivityForResult(intent, CALCULATOR_RESULT_CODE);
			// RESULT_OK tells whoever opened this screen that a calculation was completed.
			TCalculatorDetailsActivity.this.setResult(RESULT_OK);
			TCalculatorDetailsActivity.this.finish();
		}
	}

	public  String getid() {
		return null;
	}

	/**
	 * 添加工程计算到数据库
	 * @param type 计算类型
	 * @param calculatorCount 计算数量
	 * @param calculatorUnitPrice 计算单价
	 * @param count 计算总价
	 */
	public void saveData(int type,double calculatorCount,float calculatorUnitPrice,float count){
		JsResult jsrst = new JsResult();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Type codes 0 to 5 each map to one calculator; any other code saves nothing.
		switch (type) {
		case 0://地砖计算器
			FloorTileDataProcessor editDataft = (FloorTileDataProcessor)getvalue();
			jsrst.setType("地砖计算器");
			jsrst.setCreated_date(sdf.format(new Date()));
			jsrst.setFj_c(editDataft.getRoomLength());
			jsrst.setFj_k(editDataft.getRoomWidth());
			jsrst.setGuige_c(editDataft.getFloorTileLength());
			jsrst.setGuige_k(editDataft.getFloorTileWidth());
			// Converts the double quantity to float through its decimal string, e.g. 12.5 becomes
			// 12.5f.
			jsrst.setProject_number(Float.parseFloat(calculatorCount+""));
			// Unit price and total are stored only when a positive unit price was entered, leaving
			// those fields unset otherwise.
			if(calculatorUnitPrice > 0){
				jsrst.setProject_price(calculatorUnitPrice);
				jsrst.setProject_pay(count);
			}
			dao.add(jsrst);
			break;
		case 1://墙砖计算器
			WallBrickDataProcessor editDatawb =(WallBrickDataProcessor)getvalue();
			jsrst.setType("墙砖计算器");
			jsrst.setCreated_date(sdf.format(new Date()));
			jsrst.setCh_k(editDatawb.getWindowWidth());
			jsrst.setCh_c(editDatawb.getWindowHeight());
			jsrst.setCh_sl(editDatawb.getWindowCount());
			jsrst.setFj_c(editDatawb.getRoomLength());
			jsrst.setFj_k(editDatawb.getRoomWidth());
			jsrst.setFj_g(editDatawb.getRoomHeight());
			jsrst.setFm_c(editDatawb.getDoorHeight());
			jsrst.setFm_k(editDatawb.getDoorWidth());
			jsrst.setFm_sl(editDatawb.getDoorCount());
			jsrst.setGuige_c(editDatawb.getWallBrickLength());
			jsrst.setGuige_k(editDatawb.getWallBrickWidth());
			if(calculatorUnitPrice > 0){
				jsrst.setProject_price(calculatorUnitPrice);
				jsrst.setProject_pay(count);
			}
			// The wall brick record stores window and door sizes and counts along with the room,
			// so openings can be read back from history.
			jsrst.setProject_number(Float.parseFloat(calculatorCount+""));
			dao.add(jsrst);
			break;
		case 2://地板计算器
			FloorDataProcessor editDatafloor= (FloorDataProcessor)getvalue();
			jsrst.setType("地板计算器");
			jsrst.setCreated_date(sdf.format(new Date()));
			jsrst.setFj_c(editDatafloor.getRoomLength());
			jsrst.setFj_k(editDatafloor.getRoomWidth());
			jsrst.setGuige_c(editDatafloor.getFloorLenght());
			jsrst.setGuige_k(editDatafloor.getFloorWidth());
			if(calculatorUnitPrice > 0){
				jsrst.setProject_price(calculatorUnitPrice);
				jsrst.setProject_pay(count);
			}
			jsrst.setProject_number(Float.parseFloat(calculatorCount+""));
			dao.add(jsrst);
			break;
		case 3://壁纸计算器
			WallpaperDataProcessor editwallpaper = (WallpaperDataProcessor)getvalue();
			jsrst.setType("壁纸计算器");
			jsrst.setCreated_date(sdf.format(new Date()));
			jsrst.setFj_c(editwallpaper.getRoomLength());
			jsrst.setFj_k(editwallpaper.getRoomWidth());
			jsrst.setFj_g(editwallpaper.getRoomHeight());
			// For wallpaper, guige holds the per-roll value rather than a length and width pair.
			jsrst.setGuige(editwallpaper.getPerRoll());
			if(calculatorUnitPrice > 0){
				jsrst.setProject_price(calculatorUnitPrice);
				jsrst.setProject_pay(count);
			}
			jsrst.setProject_number(Float.parseFloat(calculatorCount+""));
			dao.add(jsrst);
			break;
		case 4://涂料计算器
			CoatingDataProcessor editcoating = (CoatingDataProcessor)getvalue();
			jsrst.setType("涂料计算器");
			jsrst.setCreated_date(sdf.format(new Date()));
			jsrst.setCh_k(editcoating.getWindowWidth());
			jsrst.setCh_c(editcoating.getWindowHeight());
			jsrst.setCh_sl(editcoating.getWindowCount());
			jsrst.setFj_c(editcoating.getRoomLength());
			jsrst.setFj_k(editcoating.getRoomWidth());
			jsrst.setFj_g(editcoating.getRoomHeight());
			jsrst.setFm_c(editcoating.getDoorHeight());
			jsrst.setFm_k(editcoating.getDoorWidth());
			jsrst.setFm_sl(editcoating.getDoorCount());
			jsrst.setGuige(editcoating.getCoverageRate());
			if(calculatorUnitPrice > 0){
				jsrst.setProject_price(calculatorUnitPrice);
				jsrst.setProject_pay(count);
			}
			jsrst.setProject_number(Float.parseFloat(calculatorCount+""));
			dao.add(jsrst);
			break;
		case 5://窗帘计算器
			CurtainDataProcessor editcurtain = (CurtainDataProcessor)getvalue();
			jsrst.setType("窗帘计算器");
			jsrst.setCreated_date(sdf.format(new Date()));
			jsrst.setCh_c(editcurtain.getWindowHeight());
			jsrst.setCh_k(editcurtain.getWindowWidth());
			jsrst.setGuige(editcurtain.getClothWidth());
			// Unlike the other cases, a unit price of exactly 0 is also recorded here.
			if(calculatorUnitPrice >= 0){
				jsrst.setProject_price(calculatorUnitPrice);
				jsrst.setProject_pay(count);
			}
			jsrst.setProject_number(Float.parseFloat(calculatorCount+""));
			dao.add(jsrst);
			break;
		default:
			break;
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		// Inflates the action bar root and appends the subclass layout filling the rest, making
		// both part of one view tree.
		LinearLayout rootView = (LinearLayout)View.inflate(this, R.layout.activity_custom_action_bar, null);
		View contentView = View.inflate(this, layoutResID, null);
		LinearLayout.LayoutParams contentParames = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		rootView.addView(contentView, contentParames);

		super.setContentView(rootView);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch(requestCode){
		case CALCULATOR_RESULT_CODE:
			// When the result screen for this request reports OK, this screen passes OK on to its
			// own caller and closes.
			if(resultCode == RESULT_OK) {
				setResult(RESULT_OK);
				this.finish();
			}
			break;
		default :
			break;
		}
	}

	@Override
	protected int getListenerMenuItemId() {
		return R.id.action_submit;
	}

	@Override
	protected int getMenuResId() {
		return R.menu.calculator_detail;
	}

	@Override
	protected void checkMenu() {
		// Guards against calls made before onCreate has looked up confirmBtn.
		if(confirmBtn != null) {
			if(isCanSubmit()) {
				confirmBtn.setEnabled(true);
			} else {
				confirmBtn.setEnabled(false);
			}
		}
	}

}
