/*
 * Holds the fixed URL strings and query fragments the app builds its requests from. The remote
 * addresses are built by joining onto HOST, and every constant is computed once, when the class is
 * first loaded.
 */
package com.lorvelia.jisuanqi.utils;

import android.os.Build;

import com.lorvelia.jisuanqi.application.MyApplication;

/**
 * 接口路径
 */
public class UrlContent {

	public static final String HOST = "http://www.decorhelper.example";
	public static final String URL_HOST = "http://m.decorhelper.example";

	// 免费获取预算
	public static final String PTAG_FREE_BAOJIA = "3008210_1_1_1";
	// 首页推荐方案
	public static final String PTAG_HOME_BAOJIA = "3100_1_1_1172";

	// 应用sourceid +1固定值 +ptag
	public static final String URL_PARAM = "to8to_from="+MyApplication.appsource+"&fromapp=app&pro_s_sourceid=9&device_src=3&ptag=";

	public static final String DOWNLOAD_URL = HOST + "/mobileapp/zxhelper.php?action=getappurl&type=0";

	/**
	 * Starts with "&", so it is appended after a query string that already exists. The SDK level
	 * and app version are read once at class load and then stay fixed for the process.
	 */
	public static final String PUBLIC_PARAMETER = "&appostype=1&version=2.5&appid=20&systemversion="
			+ Build.VERSION.SDK_INT + "&appversion=" + ToolUtil.getVersion();

	// 首页广告
	public static final String URL_INDEX_AD_IMAGE = HOST
			+ "/mobileapp/xnjz/index.php?controller=zxgj&action=initad&v=2&width=640&height=1136&type="
			+ 20;

	public static final String URL_RECOMMEND_APP = HOST + "/mobileapp/zxhelper.php?action=getrecommendapp";

	public static final String URL_OTHER = "#from=app&type=inner";



	public static final String url_service="http://mobileapi.decorhelper.example/index.php?module=h5&action=serviceitem&version=2.0";
}
