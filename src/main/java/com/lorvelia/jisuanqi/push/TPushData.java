/*
 * Wraps the extras Bundle of a JPush broadcast and exposes each JPush field through a getter keyed
 * by the matching JPushInterface constant. TNotificationOpenPush reads the routing JSON through
 * getExtra. The Bundle is held by reference, so every getter reads whatever it contains at call
 * time.
 */
package com.lorvelia.jisuanqi.push;

import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

/**
 *推送
 */
public class TPushData {
    private Bundle bundle;
    public TPushData(Bundle bundle){
        this.bundle=bundle;
    }

    /** 获取注册 ID */
    public String getRegistrationId() {
        // Bundle.getString yields null when the key is absent, and the same holds for the other
        // string getters here.
        return bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
    }

    /** 获取推送消息的标题 */
    public String getTitle() {
        return bundle.getString(JPushInterface.EXTRA_TITLE);
    }
    /** 获取推送消息的内容    */
    public String getMessage() {
        return bundle.getString(JPushInterface.EXTRA_MESSAGE);
    }
    /** 获取推送消息中附加的字段 */
    public String getExtra() {
        return bundle.getString(JPushInterface.EXTRA_EXTRA);
    }
    /** 获取推送消息的内容类型 */
    public String getContentType() {
        return bundle.getString(JPushInterface.EXTRA_CONTENT_TYPE);
    }

    /**
     * 富媒体消息的html路径
     * @return String
     */
    public String getRichpushHtmlPath() {
        return bundle.getString(JPushInterface.EXTRA_RICHPUSH_HTML_PATH);
    }
    /**
     * 富媒体消息的资源，按逗号拆分
     * @return String[]
     */
    public String[] getRichpushHtmlRes() {
        // Splits the resource list on commas, so "a.png,b.png" gives {"a.png", "b.png"}, and a
        // value with no comma gives a one-element array.
        return bundle.getString(JPushInterface.EXTRA_RICHPUSH_HTML_RES).split(",");
    }

    /**
     * 富媒体资源的根路径
     * @return String
     */
    public String getRichpushFilePath() {
        return bundle.getString(JPushInterface.EXTRA_RICHPUSH_FILE_PATH);
    }
    /**
     * 唯一的推送消息 ID
     * @return String
     */
    public String getMsgId() {
        return bundle.getString(JPushInterface.EXTRA_MSG_ID);
    }
    /**
     * 获取推送的通知内容
     * @return String
     */
    public String getAlert() {
        return bundle.getString(JPushInterface.EXTRA_ALERT);
    }
    /** 此字段返回通知的 ID。 */
    public int getNotificationId() {
        // Bundle.getInt returns 0 for a missing key, so 0 also covers the case where no
        // notification ID was sent.
        return bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
    }

    /**
     * 获得完整bundle
     * @return Bundle
     */
    public Bundle getBundle() {
        // Returns the wrapped Bundle itself, so changes made through it are seen by every getter.
        return bundle;
    }
}
