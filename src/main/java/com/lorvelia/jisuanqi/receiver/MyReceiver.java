/*
 * Receives JPush broadcasts and dispatches the notification-opened one to a TPushCallBack looked
 * up by action in a static map. The static initializer fills the map with TNotificationOpenPush.
 * Because the map is static, every receiver instance Android creates for a broadcast shares it.
 */
package com.lorvelia.jisuanqi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.lorvelia.jisuanqi.push.TNotificationOpenPush;
import com.lorvelia.jisuanqi.push.TPushCallBack;
import com.lorvelia.jisuanqi.push.TPushData;

import java.util.HashMap;

public class MyReceiver extends BroadcastReceiver {
    private static HashMap<String,TPushCallBack> pushCallBacks=new HashMap<>();
    private static boolean isCallBackInit=false;
    SharedPreferences sp;


    static {
        initRegisterPushs();
    }

    public static void initRegisterPushs(){
        // The flag makes repeated calls register nothing further.
        if(!isCallBackInit){
            registerPush(JPushInterface.ACTION_NOTIFICATION_OPENED,new TNotificationOpenPush());
            isCallBackInit=true;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        sp=context.getSharedPreferences("push", Context.MODE_PRIVATE);
        // 只处理通知被打开的广播
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            String action=intent.getAction();
            // Returns whichever callback was registered last for this action, which is
            // TNotificationOpenPush unless registerPush replaced it.
            TPushCallBack callBack = pushCallBacks.get(action);
            TPushData pushData=new TPushData(bundle);
            callBack.dispose(context,pushData);
        }
    }

    public static void registerPush(String action,TPushCallBack callBack){
        // A second registration for the same action replaces the first.
        pushCallBacks.put(action, callBack);
    }
}
