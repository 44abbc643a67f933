package com.lorvelia.jisuanqi.utils;

public interface IClickStream {
    /**
     * Named as a default count; no shown code reads it.
     */
    public static final int defaultNum = 10;
    /*
    * 结束注册事件
    */
    public void unRegisterEvent();

    /**
    * 设置Uid
    */
    public void setUid(String uid);


    /**
     * 注册事件 ，可用于点击事件
     *
     * @param eventKey
     * @param eventValue
     */
    public void registerEvent(String eventKey, String eventValue);

    /*
    * 重载 带标签和分类
    */
    public void registerEvent(String eventName, String label, String category);


    /**
     * 生成一个Event事件
     */
    public IEvent newEventInStance();

}
