package com.lorvelia.net;

/**
 * 请求接口
 * 
 *
 */
public interface TRequest {
	public static final String METHOD_GET = "get";
	public static final String METHOD_POST = "post";
	/**
	 * 去执行请求
	 */
	public void doRequest();
	/**
	 * 取消请求
	 */
	public void cancle();
	/**
	 * 是否要缓存
	 * @param isCach
	 */
	public void setCach(boolean isCach);
	/**
	 * 是否要更新;true:直接去请求，false:若有缓存，直接获取缓存
	 * @param isNeedRefresh
	 */
	public void setNeedRefresh(boolean isNeedRefresh);
}
