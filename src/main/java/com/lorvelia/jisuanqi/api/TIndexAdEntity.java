package com.lorvelia.jisuanqi.api;

/**
 * 首页广告：图片地址和宽高
 */
public class TIndexAdEntity {
    private String url;
    private String width;
    private String height;

    public String getUrl() {
        return url;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }
}
