/*
 * Base for input screens whose submit menu item is enabled only while checkData accepts the
 * current fields. Subclasses name the menu and the item to watch, implement checkData, and attach
 * the shared TextWatcher from getTextWatcher to their inputs. Every text change then re-runs
 * checkData through checkMenu, and a NumberFormatException from parsing counts as not submittable.
 */
package com.lorvelia.jisuanqi.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;

/**
 *  编辑页面包含所有内容不为空，且符合规则才让点击确定
 */
public abstract class TCheckEditActivity extends com.lorvelia.jisuanqi.utils.TBaseActivity {

    /**
     * Set in onCreateOptionsMenu and null until the menu is built; checkMenu does nothing while it
     * is null.
     */
    private MenuItem submitMenuItem;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            checkMenu();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    protected abstract int getMenuResId();
    protected abstract int getListenerMenuItemId();
    protected abstract boolean  checkData();
    protected void checkMenu() {
        if (null != submitMenuItem) {
            if (isCanSubmit()) {
                submitMenuItem.setEnabled(true);
            } else {
                submitMenuItem.setEnabled(false);
            }
        }
    }

    /**
     * Wraps checkData so that a parse failure in a subclass, such as Float.parseFloat on "1.2.3",
     * yields false instead of escaping from the text watcher.
     */
    public boolean isCanSubmit() {
        boolean canSubmit = false;
        try {
            canSubmit =  checkData();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return canSubmit;
    }

    public TextWatcher getTextWatcher() {
        return textWatcher;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean retValue;
        int menuId =getMenuResId();
        // A menu id of 0 means the subclass has no menu, so default menu handling is used and no
        // item is watched.
        if (menuId == 0) {
            retValue =  super.onCreateOptionsMenu(menu);
        } else {
            getMenuInflater().inflate(getMenuResId(), menu);
            submitMenuItem = menu.findItem(getListenerMenuItemId());
            // Starts enabled only if the fields already pass checkData, e.g. after rotation.
            submitMenuItem.setEnabled(isCanSubmit());
            retValue = true;
        }
        return retValue;
    }
}
