package com.lorvelia.net;

import android.app.Application;

import com.lorvelia.net.volleyRequest.TVolleyUtil;

/**
 * 核心控制类
 * 
 *
 */
public class TNetInitor {
	/**
	 * 初始化网络库，配置Host
	 * 
	 * @param host
	 *            HOST
	 * @param context
	 *            全局Context
	 */
	public void init(String host, Application context) {
		// Host must be set first, because the request factories read THost.HOST.
		THost.HOST = host;
		TVolleyUtil.initialize(context);
	}
}
