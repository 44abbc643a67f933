/*
 * Keeps one shared static map of parameters that are added to requests, and can render that map as
 * a query string.
 */
package com.lorvelia.net;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 公共参数
 * 
 *
 */
public class TNetPublicParamter {
	public static String KEY_TOKEN = "to8to_token";
	/**
	 * 公共参数
	 */
	public static Map<String, String> publicParamter = new HashMap<String, String>();

	/**
	 * 删除之前的，添加新的公共参数
	 * 
	 * @param key
	 * @param values
	 */
	public static void addPublicParamter(String key, String values) {
		if (publicParamter.containsKey(key)) {
			publicParamter.remove(key);
		}
		publicParamter.put(key, values);
	}

	/**
	 * 获取公共参数拼接的串
	 * 
	 * @return
	 */
	public static String getPublicParamterString() {
		StringBuilder sBuilder = new StringBuilder();
		Set<Map.Entry<String, String>> sets = publicParamter.entrySet();
		for (Map.Entry<String, String> entry : sets) {
			sBuilder.append(entry.getKey() + "=").append(entry.getValue() + "&");
		}
		if (sBuilder.length() > 0) {
			// Removes the trailing "&", so two entries give "a=1&b=2" and an empty map gives "".
			// HashMap does not fix the order of the entries.
			sBuilder.deleteCharAt(sBuilder.length() - 1);
		}
		return sBuilder.toString();
	}
}
