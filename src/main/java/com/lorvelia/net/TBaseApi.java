package com.lorvelia.net;

import com.lorvelia.net.multrequest.TFormItem;
import com.lorvelia.net.okrequest.TOkRequest;
import com.lorvelia.net.volleyRequest.TVolleyRequest;
import com.lorvelia.net.volleyRequest.TVolleyUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求实体
 * 
 *
 */
public class TBaseApi {
	
	public static final String version="2.5";
	
	/**
	 * 创建基本的请求公共参数
	 * @param action
	 * @return
	 */
	public HashMap<String, String> createPublicParamter(String modle,String action) {
		// Keys are "model", "action" and "version"; version defaults to 2.5.
		HashMap<String, String> publicParams = new HashMap<String, String>();
		publicParams.put("model",modle);
		publicParams.put("action",action);
		publicParams.put("version",version);
		return publicParams;
	}
	/**
	 * 创建基本的请求公共参数
	 * @param action
	 * @return
	 */
	public Map<String, String> createPublicParamter(String modle, String action, String version) {
		HashMap<String, String> publicParams = createPublicParamter(modle,action);
		// Replaces the default version set by the two-argument overload.
		publicParams.put("version",version);
		return publicParams;
	}
	/**
	 * 创建一个get请求
	 * @param action
	 * @param cls
	 * @param listener
	 * @return
	 */
	public TRequest createGetRequest(String action,
			Type cls,
			TResponseListener listener
			) {
		// HTTP_PRODUCE == HTTP_VOLLEY chooses the Volley implementation; any other value chooses OkHttp.
		// Every factory below follows the same rule. Here action is passed where the other
		// overloads pass a host.
		return TVolleyUtil.HTTP_PRODUCE == TVolleyUtil.HTTP_VOLLEY ? new TVolleyRequest(TAbsRequestUtil.convertParameters(action,
				TNetPublicParamter.publicParamter),
				0, null, cls, listener)
				: new TOkRequest(
				TAbsRequestUtil.convertParameters(action,
						TNetPublicParamter.publicParamter), 0, null,
				cls, listener);
	}
	/**
	 * 创建一个get请求
	 * @param params
	 * @param cls
	 * @param listener
	 * @return
	 */
	public TRequest createGetRequest(Map<String, String> params,
			Type cls,
			TResponseListener listener
			) {
		// Changes the caller's map in place; public parameters overwrite caller entries with the
		// same key.
		params.putAll(TNetPublicParamter.publicParamter);
		return TVolleyUtil.HTTP_PRODUCE == TVolleyUtil.HTTP_VOLLEY ? new TVolleyRequest(TAbsRequestUtil
				.convertParameters(THost.HOST, params), 0, null,
				cls, listener)
				: new TOkRequest(TAbsRequestUtil.convertParameters(THost.HOST,
						params), 0, null, cls, listener);
	}
	/**
	 * 创建一个get请求
	 * @param host
	 * @param params
	 * @param cls
	 * @param listener
	 * @return
	 */
	public TRequest createGetRequest(String host, Map<String, String> params,
			Type cls,
			TResponseListener listener
			) {
		params.putAll(TNetPublicParamter.publicParamter);
		return TVolleyUtil.HTTP_PRODUCE == TVolleyUtil.HTTP_VOLLEY ? new TVolleyRequest(TAbsRequestUtil
				.convertParameters(host, params), 0,
				null, cls, listener)
				: new TOkRequest(TAbsRequestUtil.convertParameters(host, params),
				0, null, cls, listener);
	}
	/**
	 * 创建一个post请求
	 * @param params
	 * @param cls
	 * @param listener
	 * @return
	 */
	public TRequest createPostRequest(Map<String, String> params,
			Type cls,
			TResponseListener listener
			) {
		params.putAll(TNetPublicParamter.publicParamter);
		// Method code 1 means POST and 0 means GET in these constructors; this overload gives no
		// host.
		return TVolleyUtil.HTTP_PRODUCE == TVolleyUtil.HTTP_VOLLEY ? new TVolleyRequest(1,
				params, cls, listener)
				: new TOkRequest(1, params, cls, listener);
	}
	/**
	 * 创建一个post请求
	 * @param host
	 * @param params
	 * @param cls
	 * @param listener
	 * @return
	 */
	public TRequest createPostRequest(String host, Map<String, String> params,
			Type cls,
			TResponseListener listener
			) {
		params.putAll(TNetPublicParamter.publicParamter);
		return TVolleyUtil.HTTP_PRODUCE == TVolleyUtil.HTTP_VOLLEY ? new TVolleyRequest(host,
				1, params, cls, listener)
				: new TOkRequest(host, 1, params, cls, listener);
	}
	/**
	 * 创建一个请求
	 * @param host
	 * @param method
	 * @param params
	 * @param cls
	 * @param listener
	 * @return
	 */
	public TRequest createRequest(String host, String method,
			Map<String, String> params,
			Type cls,
			TResponseListener listener) {
		params.putAll(TNetPublicParamter.publicParamter);
		// Any method string other than METHOD_GET is sent as POST. GET puts the parameters in the
		// URL and still passes the map along.
		return method.equals(TRequest.METHOD_GET) ? TVolleyUtil.HTTP_PRODUCE == TVolleyUtil.HTTP_VOLLEY ? new TVolleyRequest(
				TAbsRequestUtil.convertParameters(host, params),
				0, params, cls, listener)
				: new TOkRequest(
						TAbsRequestUtil.convertParameters(host, params),
						0, params, cls, listener) : TVolleyUtil.HTTP_PRODUCE == TVolleyUtil.HTTP_VOLLEY ? new TVolleyRequest(
				host, 1, params, cls, listener)
				: new TOkRequest(host, 1, params, cls, listener);
	}

	/**
	 * 创建一个MultForm请求
	 * @param host
	 * @param params
	 * @param listener
	 *            监听
	 */
	public TRequest createMultFormRequst(String host,
			List<TFormItem> params,
			TResponseListener listener,
			Type clazz) {
		return TVolleyUtil.HTTP_PRODUCE == TVolleyUtil.HTTP_VOLLEY ? new TVolleyRequest(host,
				params, listener ,clazz)
				: new TOkRequest(host, params, listener ,clazz);
	}

	/**
	 * Joins the parts with exactly one "/", so host must not end with "/" and endstr must not
	 * start with one.
	 */
	public String creatUrl(String host,String endstr){
		return host+"/"+endstr;
	}
	public String creatUrl(String action){
		// THost.HOST is null until TNetInitor.init runs, which would produce "null/action".
		return THost.HOST+"/"+action;
	}

}
