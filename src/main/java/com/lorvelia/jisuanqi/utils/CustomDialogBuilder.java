/*
 * Adds no behaviour to AlertDialog.Builder; it only passes the context through.
 */
package com.lorvelia.jisuanqi.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 应用统一样式的对话框
 */
public class CustomDialogBuilder extends AlertDialog.Builder {
    public CustomDialogBuilder(Context context) {
        super(context);
    }
}
