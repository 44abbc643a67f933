/*
 * Collects string key-value pairs and a charset name, "utf-8" unless changed, which THttpRequest
 * encodes into a query string or a form body.
 */
package com.lorvelia.jisuanqi.network;

import java.util.HashMap;
import java.util.Map;

/**
 * http请求参数构造器
 *
 */
public class TParamBuilder {
	private Map<String, String> params;
	private String encoding="utf-8";
	/**
	 * Keeps the given map itself, so add() writes into the caller's map.
	 */
	public TParamBuilder(Map<String,String> params){
		this.params=params;
	}
	public TParamBuilder(){
		this(new HashMap<String,String>());
	}
	public TParamBuilder add(String key,String value){
		params.put(key, value);
		return this;
	}
	public void setEncoding(String encoding){
		this.encoding=encoding;
	}
	public String getEncoding(){
		return this.encoding;
	}
	public Map<String,String> getParams(){
		return this.params;
	}
}
