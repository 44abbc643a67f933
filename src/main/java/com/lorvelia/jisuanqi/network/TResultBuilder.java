/*
 * Turns a raw OkHttp response into a value of the requested type.
 */
package com.lorvelia.jisuanqi.network;

import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

public interface TResultBuilder<T> {
	public T handleResponse(Response response, Type type)
			throws THttpError;
}
