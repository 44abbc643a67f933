/*
 * Generic result carrying the server's data plus a cache flag that is set after parsing.
 */
package com.lorvelia.net;

/**
 * 请求结果：服务器返回的data，以及是否来自缓存
 *
 * @param <T>
 */
public class TResponse<T> {
	private T data;
	/**
	 * transient keeps the flag out of the serialized form; only setCache changes it.
	 */
	private transient boolean isCache;

	public T getData() {
		return data;
	}

	public boolean isCache() {
		return isCache;
	}

	public void setCache(boolean isCache) {
		this.isCache = isCache;
	}
}
