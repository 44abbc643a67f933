/*
 * Base activity that styles the support action bar on creation and keeps a self reference in
 * context for subclasses. It hides the soft keyboard before finishing. Subclasses supply initView
 * and initData.
 */
package com.lorvelia.jisuanqi.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lorvelia.jisuanqi.R;

/**
 * 一些需要实现的方法，和私有方法，减少代码的重复
 */
public abstract class TBaseActivity extends ActionBarActivity{
    public ActionBar                actionBar;
    public Context                  context;

    /**
     * Unchecked cast: the caller's target type decides T, so a mismatched view type fails with
     * ClassCastException at the assignment.
     */
    protected <T extends View> T findView(int vId){
        return (T)findViewById(vId);
    }

    /**
     * 初始化控件
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        // The result is used without a null check, so subclasses need a theme that provides an
        // action bar.
        actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        actionBar.setElevation(0);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void finish() {
        // Clears the self reference, so subclass code still holding this activity reads null
        // afterwards. hideSoftInput does not use this field, so clearing it first does not affect
        // hiding the keyboard.
        context=null;
        hideSoftInput();
        super.finish();
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if(getCurrentFocus()!=null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }
}
