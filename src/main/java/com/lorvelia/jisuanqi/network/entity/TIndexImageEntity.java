/*
 * Read-only image record whose width and height are strings, which IndexActivity copies unchanged
 * into its static fields.
 */
package com.lorvelia.jisuanqi.network.entity;

/**
 * 首页广告图片
 */
public class TIndexImageEntity {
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
