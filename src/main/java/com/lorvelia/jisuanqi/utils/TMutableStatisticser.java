/*
 * A TStatisticser whose three methods all have empty bodies, so calls made through it record
 * nothing and change nothing.
 */
package com.lorvelia.jisuanqi.utils;

import android.content.Context;

public class TMutableStatisticser implements TStatisticser {


    @Override
    public void onResume(Context context) {

    }

    @Override
    public void onPause(Context context) {

    }

    @Override
    public void onEventValue(String id, Context context) {

    }
}
