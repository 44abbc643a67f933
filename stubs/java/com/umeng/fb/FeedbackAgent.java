/*
 * Stand-in for the Umeng feedback service SDK (not served on Maven Central): there is no feedback
 * service here, so it tells the user so.
 */
package com.umeng.fb;

import android.content.Context;
import android.widget.Toast;

public class FeedbackAgent {
    private final Context context;

    public FeedbackAgent(Context context) {
        this.context = context;
    }

    public void startFeedbackActivity() {
        Toast.makeText(context, "意见反馈在此不可用", Toast.LENGTH_SHORT).show();
    }
}
