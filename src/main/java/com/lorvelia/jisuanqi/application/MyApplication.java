/*
 * Keeps the application context in a static field for code without its own Context, and sets up
 * Fresco before any screen loads.
 */
package com.lorvelia.jisuanqi.application;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * 全局Application：保存全局Context，初始化Fresco（SimpleDraweeView需要）
 */
public class MyApplication extends Application {
    /**
     * 应用来源标识，拼接在H5地址的to8to_from参数中
     */
    public static String appsource = "20";

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Fresco.initialize(this);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }
}
