/*
 * Checked exception that only carries the cause of a failed request or parse.
 */
package com.lorvelia.jisuanqi.network;

/**
 * 网络请求或结果解析失败
 */
public class THttpError extends Exception {
	public THttpError(Throwable cause) {
		super(cause);
	}
}
