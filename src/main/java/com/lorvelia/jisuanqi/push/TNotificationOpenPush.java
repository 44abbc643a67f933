/*
 * Handles a tapped JPush notification. It reports the open to JPush, parses the notification's
 * extra JSON into a TPushResult and routes on its type: type 0 opens MainActivity, and type 1
 * opens a web page using the payload's title and url.
 */
package com.lorvelia.jisuanqi.push;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.lorvelia.jisuanqi.activity.MainActivity;

public class TNotificationOpenPush implements TPushCallBack {
    public static final String INTENT_PUSH      = "push";

    @Override
    public void dispose(Context context,TPushData pushData) {
        JPushInterface.reportNotificationOpened(context, pushData.getExtra());
        TPushResult push= new Gson().fromJson(pushData.getExtra(), TPushResult.class);
        switch (push.type){
            case TPushResult.PUSH_KEY_MAIN:
                Intent intent=new Intent(context,MainActivity.class);
                // The context comes from a broadcast receiver rather than an Activity, so the
                // new-task flag is needed to start an activity from it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case TPushResult.PUSH_KEY_H5:
                MainActivity.startWebActivity(context, push.title, push.url);
                break;
            default:
                break;
        }

    }
}
