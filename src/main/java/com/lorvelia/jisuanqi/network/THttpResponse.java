/*
 * Callback pair for one request, whose result type is read at run time by getType.
 */
package com.lorvelia.jisuanqi.network;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 请求结果回调，结果类型取自子类声明的类型参数，所以必须以具体的T继承
 */
public abstract class THttpResponse<T> {

	public Type getType() {
		// For new THttpResponse<TDownInfo>(){} this yields TDownInfo; a raw subclass makes this
		// cast fail.
		return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}

	public abstract void onResponse(T response);

	public abstract void onErrorResponse(THttpError httpError);
}
