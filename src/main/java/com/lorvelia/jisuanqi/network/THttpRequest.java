/*
 * Runs form-encoded POST and query-string GET requests through one shared OkHttp client on a pool
 * of three threads, and delivers results on the Android main thread. Each call builds a Request
 * from a TParamBuilder, wraps it in a DisposeRunnable and submits it. The worker runs the call
 * synchronously, hands the Response and the callback's type to a TResultBuilder, and posts
 * onResponse or onErrorResponse through a main-looper Handler. The overloads without a result
 * builder use TDefaultResultBuilder.
 */
package com.lorvelia.jisuanqi.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class THttpRequest {
	private ExecutorService executorService;
	private OkHttpClient okHttpClient;
	private Handler handler;
	/**
	 * Eagerly created singleton; after cancelAll() sets it to null, getInstance() makes a new one.
	 */
	private static THttpRequest request=new THttpRequest();
	public static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded");
	private THttpRequest(){
		okHttpClient=new OkHttpClient();
		okHttpClient.setConnectTimeout(15, TimeUnit.SECONDS);
		// At most three requests run at once; later submissions wait in the pool's queue.
		executorService=Executors.newFixedThreadPool(3);
		// Bound to the main looper, so callbacks run on the UI thread no matter which worker
		// finished the call.
		handler=new Handler(Looper.getMainLooper());
		
	}
	public static THttpRequest getInstance(){
		if(request==null){
			request=new THttpRequest();
		}
		return request;
	}
	public <T> void post(String url,TParamBuilder builder,THttpResponse<T> response){
		
		post(url, builder, new TDefaultResultBuilder<T>(), response);
	}
	public <T> void post(String url,TParamBuilder builder,TResultBuilder<T> resultBuilder,THttpResponse<T> response){
		// builder must not be null here, unlike in get(); an empty map yields an empty body.
		Request request=new Request.Builder()
		.url(url)
		.post(RequestBody.create(FORM, encodeParameters(builder.getParams(), builder.getEncoding())))
		.build();
		executorService.submit(new DisposeRunnable<T>(resultBuilder, request, response));
	}
	public <T> void get(String url, TParamBuilder builder,THttpResponse<T> response){
		get(url, builder, new TDefaultResultBuilder<T>(), response);
	}
	public <T> void get(String url, TParamBuilder builder,TResultBuilder<T> resultBuilder,THttpResponse<T> response) {
		Request request=new Request.Builder().url(rewriteGetUrl(url, builder)).get().build();
		executorService.submit(new DisposeRunnable<T>(resultBuilder, request, response));
	}
	/**
	 * The executor cannot be restarted once shut down, so later post() or get() calls on this
	 * instance are rejected by the executor; getInstance() hands out a fresh instance instead.
	 */
	public void cancelAll(){
		executorService.shutdownNow();
		request=null;
	}
	private String rewriteGetUrl(String url, TParamBuilder builder) {
		// A null builder or an empty map leaves the URL unchanged. Example: "/p?x=1" with {y=2}
		// becomes "/p?x=1&y=2&", "/p?x=1&" becomes "/p?x=1&y=2&", and "/p" becomes "/p?y=2&".
		if(builder!=null&&builder.getParams().size()!=0){
			if(url.contains("?")){
				if(url.endsWith("&")){
					url+=encodeParameters(builder.getParams(), builder.getEncoding());
				}else{
					url+="&"+encodeParameters(builder.getParams(), builder.getEncoding());
				}
			}else{
				url+="?"+encodeParameters(builder.getParams(), builder.getEncoding());
			}
		}
		return url;
	}
	private String encodeParameters(Map<String, String> params, String paramsEncoding) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            // A '&' follows each pair, so the output keeps a trailing separator; URLEncoder turns
            // spaces into '+'.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                encodedParams.append('=');
                // A null value is sent as an empty value, e.g. "key=&".
                encodedParams.append(URLEncoder.encode(entry.getValue()==null?"":entry.getValue(), paramsEncoding));
                encodedParams.append('&');
            }
            return encodedParams.toString();
        } catch (UnsupportedEncodingException uee) {
            // An unknown charset name from setEncoding is thrown on the calling thread, before any
            // task is submitted.
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }
	/**
	 * Non-static so the worker can reach the shared client and the main-thread posting helpers.
	 */
	private class DisposeRunnable<T> implements Runnable{
		private Request request;
		private TResultBuilder<T> resultBuilder;
		private THttpResponse<T> response;
		public DisposeRunnable(TResultBuilder<T> resultBuilder,Request request,THttpResponse<T> response){
			this.request=request;
			this.resultBuilder=resultBuilder;
			this.response=response;
		}
		@Override
		public void run() {
			try {
				Log.d("param",request.urlString());
				// Synchronous call on the pool thread; the body is read later, inside the result
				// builder.
				Response rsp=okHttpClient.newCall(request).execute();
				// getType() supplies the target type, so the builder can deserialize into the
				// callback's generic parameter.
				T result=resultBuilder.handleResponse(rsp,response.getType());
				postSuccessResult(result, response);
			} catch (IOException e) {
				// Network failures are wrapped; errors from the result builder already arrive as
				// THttpError and pass through unchanged.
				postErrorResult(new THttpError(e), response);
			}catch(THttpError httpError){
				postErrorResult(httpError,response);
			}
		}
		
	}
	/**
	 * The callback is posted rather than called directly, so it runs later on the main thread.
	 */
	private <T>void postSuccessResult(final T result,final THttpResponse<T> response){
		handler.post(new Runnable() {
			@Override
			public void run() {
				response.onResponse(result);
			}
		});
	}
	private void postErrorResult(final THttpError error,final THttpResponse<?> response){
		handler.post(new Runnable() {
			@Override
			public void run() {
				response.onErrorResponse(error);
			}
		});
	}
}
