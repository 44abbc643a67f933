/*
 * Binds one row layout to its EditText so a screen can read what was typed; it must be built after
 * setContentView, because the row is looked up among the activity's current views.
 */
package com.lorvelia.jisuanqi.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.utils.TCheckEditActivity;

/**
 * 计算器的一行输入：提示文字、输入框和单位；输入变化交给页面的getTextWatcher()重新校验
 */
public class CalculateEditItem {

	private EditText editText;

	public CalculateEditItem(Activity activity, int layoutId, int hintResId, int unitResId) {
		this(activity, layoutId, activity.getString(hintResId), activity.getString(unitResId));
	}

	public CalculateEditItem(Activity activity, int layoutId, String hint, String unit) {
		View layout = activity.findViewById(layoutId);
		editText = (EditText) layout.findViewById(R.id.edit_value);
		editText.setHint(hint);
		((TextView) layout.findViewById(R.id.txt_unit)).setText(unit);
		// The activity has to be a TCheckEditActivity, or this cast throws ClassCastException.
		editText.addTextChangedListener(((TCheckEditActivity) activity).getTextWatcher());
	}

	public String getValue() {
		// Trimmed, so " 5 " reads as "5" and a row holding only spaces reads as empty.
		return editText.getText().toString().trim();
	}

	public EditText getEditText() {
		return editText;
	}
}
