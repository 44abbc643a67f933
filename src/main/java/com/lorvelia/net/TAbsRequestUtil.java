/*
 * Builds GET addresses by appending URL-encoded key=value pairs to a host.
 */
package com.lorvelia.net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 请求的公共基类：拼接GET参数
 */
public abstract class TAbsRequestUtil {

	/**
	 * 把参数拼接到host后面，host已带"?"时接着追加
	 */
	public static String convertParameters(String host, Map<String, String> params) {
		StringBuilder url = new StringBuilder(host);
		if (params == null || params.isEmpty()) {
			return url.toString();
		}
		// "h/p" gets "?", "h/p?a=1" gets "&", and "h/p?" and "h/p?a=1&" get nothing.
		if (host.indexOf('?') < 0) {
			url.append('?');
		} else if (!host.endsWith("?") && !host.endsWith("&")) {
			url.append('&');
		}
		try {
			boolean first = true;
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (!first) {
					url.append('&');
				}
				first = false;
				// Pairs follow the map's iteration order, and URLEncoder turns a space into "+".
				// So {"q": "a b"} on "h/p" gives "h/p?q=a+b", and a null value gives "q=".
				url.append(URLEncoder.encode(entry.getKey(), "utf-8")).append('=')
						.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "utf-8"));
			}
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
		return url.toString();
	}
}
