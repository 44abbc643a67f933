/*
 * Generic wrapper around one payload of type T, which reads null when never filled.
 */
package com.lorvelia.jisuanqi.network.entity;

/**
 * 首页接口返回的数据
 */
public class TIndexResultData<T> {
	private T data;

	public T getData() {
		return data;
	}
}
