package com.lorvelia.jisuanqi.utils;

import android.content.Context;

/**
 * 统计工具
 */
public interface TStatisticser {
    /**
     * 当前Activity获取到光标
     *
     * @param context
     */
    public void onResume(Context context);

    /**
     * 当前Activity失去光标
     *
     * @param context
     */
    public void onPause(Context context);

    /**
     * 统计Event事件，以及统计事件携带的value值
     *
     * @param id
     * @param context
     */
    public void onEventValue(String id, Context context);

}
