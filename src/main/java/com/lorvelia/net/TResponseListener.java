package com.lorvelia.net;

/**
 * 请求结果
 * 
 *
 * @param <T>
 */
public interface TResponseListener<T> {
	/**
	 * 请求成功时调用，可多次调用，多次调用下是由缓存致使的多次请求
	 * 
	 * @param response
	 */
	void onResponse(TResponse<T> response);

	/**
	 * 请求失败时调用
	 * 
	 * @param error
	 */
	void onErrorResponse(TError error);

	/**
	 * 网络请求结束时调用，用于关闭可能出现的已打开的加载动画提示
	 */
	void onFinalizeResponse();
}
