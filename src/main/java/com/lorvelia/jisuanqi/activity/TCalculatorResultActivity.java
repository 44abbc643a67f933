/*
 * Shows the quantity and, when present, the price of one calculation, either fresh from a
 * calculator screen or reopened from a saved record. onCreate picks the path from the
 * "fromhistory" extra. The fresh path runs initData and then initView, and offers a confirm button
 * that returns RESULT_OK. The history path loads the record through Daojs, titles the screen by
 * the record's type and offers an edit button. Medit opens the matching price editor with the
 * record id under RECALCULATION_CODE, and onActivityResult passes an OK result from that editor up
 * and closes this screen.
 */
package com.lorvelia.jisuanqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.db.Daojs;
import com.lorvelia.jisuanqi.db.JsResult;
import com.lorvelia.jisuanqi.utils.ActionBarLayout;
import com.lorvelia.jisuanqi.utils.TBaseActivity;

import java.text.DecimalFormat;

public class TCalculatorResultActivity extends TBaseActivity {

    /**
     * Both titles are filled by String.format with the entry of calculatorTypeNames at
     * calculatorType, so that index must lie inside the string array.
     */
    private static final String CALCULATOR_PRICE_RESULT_TITLE = "计算出%s的价格为";
    private static final String CALCULATOR_COUNT_RESULT_TITLE = "计算出%s的数量为";

    /**
     * Request code for the editor started by Medit; onActivityResult only reacts to results
     * carrying it.
     */
    private static final int RECALCULATION_CODE = 100;


    /**
     * Index into calculatorTypeNames, read from the launching extras.
     */
    private int calculatorType;
    private String calculatorTypeName;
    private TCalculatorResult price, count;
    private String[] calculatorTypeNames;
    private LinearLayout linearPriceResult;
    private ActionBarLayout actionBarLayout;
    private boolean isReadOnly = false;

    /**
     * recordId keeps the record id as its string extra; it is parsed to int for the Daojs lookup
     * and passed unchanged to the editor. recordType is the stored calculator label that chooses
     * both the title and the editor.
     */
    String recordId, recordType, type;
    Daojs dao;
    Intent intent;
    int id;
    TextView barLabel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform action bar is hidden because the setContentView override below wraps every
        // layout under a custom action bar row.
        actionBar.hide();
        dao = new Daojs(this);
        setContentView(R.layout.activity_tcalculator_result);
        // This works only after setContentView, because action_bar lives in the wrapper layout
        // that the override inflates.
        actionBarLayout = (ActionBarLayout) findView(R.id.action_bar);
        intent = getIntent();
        boolean fromhistory = intent.getBooleanExtra("fromhistory", false);
        if (fromhistory) {
            recordId = intent.getStringExtra("id");
            // The id extra is a string, so a missing or non-numeric value makes parseInt throw
            // before anything is shown.
            JsResult jsResult = dao.find(Integer.parseInt(recordId));
            recordType = jsResult.getType();
            barLabel = (TextView) findViewById(R.id.barLabel);
            // Each known type label gets its own result title; a label that matches none of these
            // leaves barLabel with its layout text.
            if ("地砖计算器".equals(recordType)) {
                barLabel.setText("地砖计算结果");

            }
            if ("墙砖计算器".equals(recordType)) {
                barLabel.setText("墙砖计算结果");

            }
            if ("地板计算器".equals(recordType)) {
                barLabel.setText("地板计算结果");

            }
            if ("壁纸计算器".equals(recordType)) {
                barLabel.setText("壁纸计算结果");


            }
            if ("涂料计算器".equals(recordType)) {
                barLabel.setText("涂料计算结果");


            }
            if ("窗帘计算器".equals(recordType)) {
                barLabel.setText("窗帘计算结果");


            }

            // History records get an edit button instead of confirm; Medit is attached after the
            // results are drawn.
            actionBarLayout.setConfirmBtnText("编辑");
            initHistoryData();
            actionBarLayout.setConfirmOnclickListener(new Medit());
        } else {
            // initData must run first, because it fills count, price and calculatorType, which
            // initView reads.
            initData();
            initView();
        }
    }

    /**
     * Draws the same count and price rows as initView, but for a reopened record. The type index
     * comes from the "type" extra, and the price row appears only when the price value is
     * non-zero, not merely when the price object exists.
     */
    private void initHistoryData() {
        Bundle bundle = intent.getExtras();
        calculatorTypeNames = getResources().getStringArray(R.array.calculator_type_name);
        if (null != bundle) {
            count = bundle.getParcelable("countResult");
            price = bundle.getParcelable("priceResult");
            calculatorType = bundle.getInt("type");
        }
        // The # pattern drops decimals using DecimalFormat's default half-even rounding, so 12.5
        // shows as 12 and 13.5 as 14. The 0.00 pattern keeps two places, so 1234.5 shows as
        // 1234.50.
        DecimalFormat countFormat = new DecimalFormat("#");
        DecimalFormat priceFormat = new DecimalFormat("0.00");
        // 计算数量结果
        TextView txtCountResultTitle = (TextView) findView(R.id.txt_count_result_title);
        TextView txtCountResult = (TextView) findView(R.id.txt_count_result);
        txtCountResultTitle.setText(String.format(CALCULATOR_COUNT_RESULT_TITLE, calculatorTypeNames[calculatorType]));
        txtCountResult.setText(countFormat.format(count.getResultDigit()) + count.getResultUnit());
        // 计算价格结果
        if (price.getResultDigit() != 0.0) {
            linearPriceResult = (LinearLayout) findView(R.id.linear_price_result);
            linearPriceResult.setVisibility(View.VISIBLE);
            // line_one is made visible together with the price row.
            findViewById(R.id.line_one).setVisibility(View.VISIBLE);
            TextView txtPriceResultTitle = (TextView) findView(R.id.txt_price_result_title);
            TextView txtPriceResult = (TextView) findView(R.id.txt_price_result);
            txtPriceResultTitle.setText(String.format(CALCULATOR_PRICE_RESULT_TITLE, calculatorTypeNames[calculatorType]));
            txtPriceResult.setText(priceFormat.format(price.getResultDigit()) + price.getResultUnit());
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates the custom action bar root, then adds the requested layout as its child filling
        // the parent, so every findView in this activity searches both parts.
        LinearLayout rootView = (LinearLayout) View.inflate(this, R.layout.activity_custom_action_bar, null);
        View contentView = View.inflate(this, layoutResID, null);
        rootView.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        super.setContentView(rootView);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        calculatorTypeNames = getResources().getStringArray(R.array.calculator_type_name);
        if (null != bundle) {
            count = bundle.getParcelable("countResult");
            price = bundle.getParcelable("priceResult");
            calculatorType = bundle.getInt("calculatorType");
            actionBarLayout.setConfirmBtnText("确定");
            actionBarLayout.setConfirmOnclickListener(new Msure());
            calculatorTypeName = calculatorTypeNames[calculatorType];
            barLabel = (TextView) findViewById(R.id.barLabel);
            barLabel.setText(calculatorTypeName+"计算结果");

        }
    }

    @Override
    public void initView() {
        DecimalFormat countFormat = new DecimalFormat("#");
        DecimalFormat priceFormat = new DecimalFormat("0.00");

        // 计算数量结果
        TextView txtCountResultTitle = (TextView) findView(R.id.txt_count_result_title);
        TextView txtCountResult = (TextView) findView(R.id.txt_count_result);
        txtCountResultTitle.setText(String.format(CALCULATOR_COUNT_RESULT_TITLE, calculatorTypeNames[calculatorType]));
        txtCountResult.setText(countFormat.format(count.getResultDigit()) + count.getResultUnit());
        // 计算价格结果
        if (price != null) {
            linearPriceResult = (LinearLayout) findView(R.id.linear_price_result);
            linearPriceResult.setVisibility(View.VISIBLE);
            findViewById(R.id.line_one).setVisibility(View.VISIBLE);
            TextView txtPriceResultTitle = (TextView) findView(R.id.txt_price_result_title);
            TextView txtPriceResult = (TextView) findView(R.id.txt_price_result);
            txtPriceResultTitle.setText(String.format(CALCULATOR_PRICE_RESULT_TITLE, calculatorTypeNames[calculatorType]));
            txtPriceResult.setText(priceFormat.format(price.getResultDigit()) + price.getResultUnit());
        }
    }

    /**
     * Confirm action for a fresh result: it reports RESULT_OK to the screen that started this one
     * and closes.
     */
    class Msure implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RECALCULATION_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }

    }


    /**
     * Opens the price editor matching recordType and passes recordId so the editor can reload the
     * saved inputs. A type matching none of the six labels makes the click do nothing.
     */
    private class Medit implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            if ("地砖计算器".equals(recordType)) {
                // The intent field is replaced here, so later calls to initHistoryData would read
                // this intent's extras.
                intent = new Intent(TCalculatorResultActivity.this, TFloorTilePriceActivity.class);
                intent.putExtra("id", recordId);
                startActivityForResult(intent, RECALCULATION_CODE);


            }
            if ("墙砖计算器".equals(recordType)) {
                intent = new Intent(TCalculatorResultActivity.this, TWallBrickPriceActivity.class);
                intent.putExtra("id", recordId);
                startActivityForResult(intent, RECALCULATION_CODE);


            }
            if ("地板计算器".equals(recordType)) {
                intent = new Intent(TCalculatorResultActivity.this, TFloorPriceActivity.class);
                intent.putExtra("id", recordId);
                startActivityForResult(intent, RECALCULATION_CODE);

            }
            if ("壁纸计算器".equals(recordType)) {
                intent = new Intent(TCalculatorResultActivity.this, TWallPaperPriceActivity.class);
                intent.putExtra("id", recordId);
                startActivityForResult(intent, RECALCULATION_CODE);


            }
            if ("涂料计算器".equals(recordType)) {
                intent = new Intent(TCalculatorResultActivity.this, TCoatingPriceActivity.class);
                intent.putExtra("id", recordId);
                startActivityForResult(intent, RECALCULATION_CODE);

            }
            if ("窗帘计算器".equals(recordType)) {
                intent = new Intent(TCalculatorResultActivity.this, TCurtainPriceActivity.class);
                intent.putExtra("id", recordId);
                startActivityForResult(intent, RECALCULATION_CODE);

            }
        }
    }
}
