/*
 * Builds and sends the ad request. It starts from the common parameters made by
 * createPublicParamter, then adds the ad type, an empty city, a fixed app id, and app and device
 * details from ToolUtil.
 */
package com.lorvelia.jisuanqi.api.a;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.jisuanqi.api.TIndexAdEntity;
import com.lorvelia.jisuanqi.utils.ToolUtil;
import com.lorvelia.net.TBaseApi;
import com.lorvelia.net.TResponse;
import com.lorvelia.net.TResponseListener;

import java.util.List;
import java.util.Map;

public class TAdAPi extends TBaseApi {


    /**
     * 获取首页广告
     * @param response
     * @param context
     * @param addtype
     */
    public void getIndexAD(TResponseListener<List<TIndexAdEntity>> response, Activity context, int addtype) {

        Map<String,String> paramsMap = createPublicParamter("ad","get");

        paramsMap.put("module","ad");
        paramsMap.put("addtype",addtype+"");
        paramsMap.put("cityName","");
        paramsMap.put("appid","20");
        paramsMap.put("appversion", ToolUtil.getVersion());
        paramsMap.put("appname", ToolUtil.getApplicationName(context));
        paramsMap.put("imei",ToolUtil.getImei(context));
        paramsMap.put("channel", ToolUtil.getChannelName(context));
        // The trailing question mark leaves the URL ready for the query string built from
        // paramsMap.
        String url = "http://mobileapi.decor-app.example/index.php?";
    	// The anonymous TypeToken subclass keeps the full generic type TResponse of List of
    	// TIndexAdEntity, which erasure would otherwise lose, so the response can be parsed into
    	// that shape before it reaches the listener.
    	createGetRequest(url,paramsMap, new TypeToken<TResponse<List<TIndexAdEntity>>>() {}.getType(),
                response).doRequest();
    }
}
