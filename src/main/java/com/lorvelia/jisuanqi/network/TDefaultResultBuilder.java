/*
 * Reads an OkHttp response body as text, logs it, and maps it with Gson onto the type the caller
 * passes in; any failure while reading or parsing is rethrown as THttpError.
 */
package com.lorvelia.jisuanqi.network;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.reflect.Type;

public class TDefaultResultBuilder<T> implements TResultBuilder<T>{
	@Override
	public T handleResponse(Response response, Type type) throws THttpError {
		try {
			// The body is read whatever the HTTP status, so error responses also reach Gson.
			String strJson=response.body().string();
			Log.d("json",strJson);
			Gson gson=new Gson();
			return gson.fromJson(strJson, type);
		
		} catch (IOException e) {
			throw new THttpError(e);
		} catch (JsonSyntaxException e) {
			throw new THttpError(e);
		}catch(Exception e){
			throw new THttpError(e);
		}
	}
}
