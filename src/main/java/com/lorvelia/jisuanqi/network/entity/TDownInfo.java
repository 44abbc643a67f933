/*
 * Read-only record of seven fields with getters only; nothing here assigns them, so a field that
 * is never filled reads 0 or null.
 */
package com.lorvelia.jisuanqi.network.entity;

/**
 * 推荐下载信息
 */
public class TDownInfo {
	private int status;
	private String infoid;
	private int flag;
	private String url;
	private String title;
	private String resume;
	private String contents;

	public int getStatus() {
		return status;
	}

	public String getInfoid() {
		return infoid;
	}

	public int getFlag() {
		return flag;
	}

	public String getUrl() {
		return url;
	}

	public String getTitle() {
		return title;
	}

	public String getResume() {
		return resume;
	}

	public String getContents() {
		return contents;
	}
}
