/*
 * Holds the routing payload carried in a notification's extra JSON, which Gson fills through the
 * keys type, url and title. The type value picks the screen TNotificationOpenPush opens, and url
 * and title matter only for the web page case. Type 2 has no branch there, so it opens nothing.
 */
package com.lorvelia.jisuanqi.push;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TPushResult implements Serializable {
    /** 跳转到主页*/
    public static final int PUSH_KEY_MAIN     = 0;
    /** H5页面*/
    public static final int PUSH_KEY_H5       = 1;
    /** 跳转日志 */
    public static final int PUSH_KEY_DIARY    = 2;

    /** 跳转标识 */
    @SerializedName("type")
    public int type;
    /** H5连接 */
    @SerializedName("url")
    public String url;
    /** H5标题 */
    @SerializedName("title")
    public String title;

    public TPushResult(int type,String url,String title) {
        this.type=type;
        this.url=url;
        this.title=title;
    }

    @Override
    public String toString() {
        return "TPushResult{" +
                "type=" + type +
                ", url='" + url + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
