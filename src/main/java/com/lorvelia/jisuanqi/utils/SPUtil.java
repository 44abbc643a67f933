/*
 * Static typed reads and writes over one private preferences file, reached through the application
 * context held by MyApplication.
 */
package com.lorvelia.jisuanqi.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvelia.jisuanqi.application.MyApplication;

/**
 * SharedPreferences读写，未保存的键返回0或null
 */
public class SPUtil {
    private static final String SP_NAME = "jisuanqi";

    private static SharedPreferences sp() {
        // Needs MyApplication.onCreate to have run, because the context is taken from there.
        return MyApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp().getString(key, null);
    }

    public static void putString(String key, String value) {
        // apply saves in the background, yet a read straight after already sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key) {
        // A saved 0 and a missing key read the same.
        return sp().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key) {
        return sp().getLong(key, 0);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }
}
