/*
 * Keeps one process-wide Volley queue and the Application it was built from. initialize creates
 * and starts the queue. getRequestQueue returns it and rebuilds it from the stored Application
 * whenever it is null, as after stop. stop shuts the queue down and clears it, and isDebug turns
 * on body logging in TBaseVolleyRequest.
 */
package com.lorvelia.net.volleyRequest;

import android.annotation.SuppressLint;
import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class TVolleyUtil {

    private static RequestQueue mRequestQueue;
    @SuppressLint("StaticFieldLeak")
    private static Application mContext;
    public static boolean isDebug = true;

    public static final int HTTP_OK = 0;
    public static final int HTTP_VOLLEY = 1;
    public static int HTTP_PRODUCE;
    public static final String OK_POSTJSON = "postjson";
    // 初始化
    public static synchronized void initialize(Application context) {
        TVolleyUtil. mContext = context;
        // The application context keeps the queue from holding on to an Activity.
        mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        // 开始队列
        mRequestQueue.start();

    }

    // 获取请求队列
    public static RequestQueue getRequestQueue() {
        // The lazy rebuild depends on initialize having stored mContext first.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(TVolleyUtil.mContext);
            mRequestQueue.start();
        }
        return mRequestQueue;
    }


    /**
     * 停止
     */
    public static void stop() {
        if (mRequestQueue != null) {
            mRequestQueue.stop();
            // Cleared so the next getRequestQueue call builds a fresh queue.
            mRequestQueue = null;
        }
    }
}
