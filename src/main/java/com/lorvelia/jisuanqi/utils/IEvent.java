package com.lorvelia.jisuanqi.utils;

import android.content.Context;

/**
 * 事件点
 */
public interface IEvent {

    /**
     * 设置事件
     *
     * @param eventKey
     */
    public void onEvent(String eventKey);

    /**
     * Paired with onResume for the same context to bracket a visible period.
     */
    public void onPause (Context context);

    public void onResume(Context context);

    /**
     * 直接发送一个事件请求，在该方法调用前需要设置完主题以及其他数据
     */
    public void onPost();

    /**
     * 开始记录一个Fragment
     *
     * @param title
     */
    public void onFragmentResume(String title);

    /**
     * 当fragment关闭时一定要调用
     *
     * @param title
     */
    public void onFragmentPause(String title);

    /**
     * 当开始记录一个Activity或其他页面时调用
     *
     * @param pageName
     */
    public void onPageStart(String pageName);

    /**
     * 当页面关闭时一定要调用
     *
     * @param pageName
     */
    public void onPageStop(String pageName);
}
