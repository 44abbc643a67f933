package com.lorvelia.jisuanqi.network.entity;

/**
 * 首页接口返回的数据
 */
public class TIndexResultData<T> {
	private int status;
	private T data;

	public int getStatus() {
		return status;
	}

	public T getData() {
		return data;
	}
}
