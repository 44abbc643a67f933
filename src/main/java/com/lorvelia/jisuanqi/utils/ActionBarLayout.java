/*
 * Title bar that finds its two child TextViews once inflation finishes, then forwards text and
 * click settings to them.
 */
package com.lorvelia.jisuanqi.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.jisuanqi.R;

/**
 * 自定义标题栏：标题barLabel和确定按钮barConfirm
 */
public class ActionBarLayout extends LinearLayout {
    private TextView barLabel;
    private TextView barConfirm;

    /**
     * Only the XML constructor exists, so the bar must be inflated from a layout.
     */
    public ActionBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Until this runs both fields are null, so the setters may only be called after inflation;
        // a layout lacking these ids also leaves them null.
        barLabel = (TextView) findViewById(R.id.barLabel);
        barConfirm = (TextView) findViewById(R.id.barConfirm);
    }

    public void setTitleText(CharSequence title) {
        barLabel.setText(title);
    }

    public void setConfirmBtnText(CharSequence text) {
        barConfirm.setText(text);
    }

    public void setConfirmOnclickListener(View.OnClickListener listener) {
        barConfirm.setOnClickListener(listener);
    }
}
