/*
 * Base activity for forms that enables a submit menu item only while the subclass's checkData
 * accepts the input. onCreateOptionsMenu inflates the menu and sets the item's first state. The
 * shared TextWatcher then re-checks it on every text change; subclasses attach it to their input
 * fields through getTextWatcher.
 */
package com.lorvelia.jisuanqi.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;

/**
 * 如果有输入框进行判断
 */
public abstract class TCheckEditActivity extends TBaseActivity {

    private MenuItem submitMenuItem;

    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            checkMenu();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    protected void checkMenu(){
        // Before the menu exists, or when getMenuResId returns 0, there is no item, so text
        // changes have no effect.
        if (submitMenuItem != null) {
            if (isCanSubmit()) {
                submitMenuItem.setEnabled(true);
            } else {
                submitMenuItem.setEnabled(false);
            }
        }
    }

    /**
     * 触发判断
     * @return
     */
    protected abstract boolean checkData();

    /**
     * 获取监听的按钮id
     * @return
     */
    protected abstract int getListenerMenuItemId();

    /**
     * 获取菜单资源id
     * @return
     */
    protected abstract int getMenuResId();


    /**
     * A NumberFormatException from checkData counts as not submittable instead of propagating, so
     * checkData can parse numbers from partial input.
     */
    public boolean isCanSubmit() {
        boolean isCanSubmit = false;
        try {
            isCanSubmit = checkData();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return isCanSubmit;
    }

    public TextWatcher getTextWatcher() {
        return textWatcher;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 0 means the activity has no menu of its own, so the superclass result is used and
        // submitMenuItem stays null.
        if (getMenuResId()==0) {
            return super.onCreateOptionsMenu(menu);
        }
        getMenuInflater().inflate(getMenuResId(), menu);
        // getListenerMenuItemId must name an item in the inflated menu, because the result is used
        // without a null check.
        submitMenuItem = menu.findItem(getListenerMenuItemId());
        /**输入框已有有效值时提交按钮可用，否则不可用 */
        submitMenuItem.setEnabled(isCanSubmit());
        return true;
    }

}
