/*
 * Factory helpers that build TOkRequest objects for GET, POST and multipart calls, and that join
 * hosts with service paths. All the factories that take a params map copy
 * TNetPublicParamter.publicParamter into it first. That changes the caller's map in place, and any
 * key both maps share takes the public value. The first createGetRequest sends only the public
 * parameters. The multipart factory adds none.
 */
package com.lorvelia.net.okrequest;

import com.lorvelia.net.TAbsRequestUtil;
import com.lorvelia.net.THost;
import com.lorvelia.net.TNetPublicParamter;
import com.lorvelia.net.TRequest;
import com.lorvelia.net.TResponseListener;
import com.lorvelia.net.multrequest.TFormItem;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TOkBaseApi  {

    public static final String version = "2.5";
    /**
     * Builds the model/action map with the default version 2.5; "modle" feeds the "model" key.
     */
    public HashMap<String, String> createPublicParamter(String modle, String action) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("model", modle);
        params.put("action", action);

        params.put("version", version);
        return params;
    }
    /**
     * Same map, with the caller's version replacing the default; ("user", "login", "3.0") gives
     * version 3.0.
     */
    public Map<String, String> createPublicParamter(String modle, String action, String version) {
        HashMap<String, String> params = createPublicParamter(modle, action);
        params.put("version", version);
        return params;
    }

    public TRequest createGetRequest(String host, Type clazz, TResponseListener
            listener) {

        // The URL from convertParameters is passed as host with method 0 and no params map. The
        // POST factories pass method 1, and TOkRequest hands it to TRequestBuilder as a string.
        TRequest _OkRequest = new TOkRequest(TAbsRequestUtil.convertParameters(
                host, TNetPublicParamter.publicParamter), 0, null, clazz, listener);

        return _OkRequest;
    }

    public TRequest createGetRequest(Map<String, String> param,
                                        Type clazz, TResponseListener
                                                listener) {
        param.putAll(TNetPublicParamter.publicParamter);
        // Same as the host overload, but always against THost.HOST.
        TRequest request = new TOkRequest(TAbsRequestUtil.convertParameters(
                THost.HOST, param), 0, null, clazz, listener);

        return request;
    }
    public TRequest createGetRequest(String host, Map<String, String> param,
                                        Type clazz, TResponseListener
                                                listener) {
        param.putAll(TNetPublicParamter.publicParamter);
        TRequest request = new TOkRequest(TAbsRequestUtil.convertParameters(
                host, param), 0, null, clazz, listener);

        return request;
    }
    public TRequest createPostRequest(Map<String, String> param,
                                         Type clazz, TResponseListener
                                                 listener) {
        param.putAll(TNetPublicParamter.publicParamter);
        TRequest _OkRequest = new TOkRequest(1, param, clazz, listener);
        return _OkRequest;
    }
    public TRequest createPostRequest(String url, Map<String, String> param,
                                         Type clazz, TResponseListener
                                                 listener) {
        param.putAll(TNetPublicParamter.publicParamter);
        TRequest _OkRequest = new TOkRequest(url, 1, param, clazz, listener);
        return _OkRequest;
    }
    public TRequest createRequest(String host, String method, Map<String, String>
            param, Type clazz, TResponseListener
                                          listener) {
        TRequest _OkRequest;

        param.putAll(TNetPublicParamter.publicParamter);
        // Only the exact lowercase "get" chooses method 0; "GET" or any other string falls through
        // to method 1, and a null method throws NullPointerException. The GET branch puts the
        // parameters into the URL and also passes the map on.
        if (method.equals("get")) {
            _OkRequest = new TOkRequest(TAbsRequestUtil.convertParameters(host, param), 0, param, clazz, listener);
        } else {
            _OkRequest = new TOkRequest(host, 1, param, clazz, listener);
        }
        return _OkRequest;
    }

    public TRequest createMultFormRequst(String host, List<TFormItem> formItems, TResponseListener
            listener, Type clazz) {
        // Note the argument order, listener before clazz, which matches the multipart TOkRequest
        // constructor.
        TOkRequest request = new TOkRequest(host, formItems, listener, clazz);
        return request;
    }

    public String creatUrl(String host, String endService) {

        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(host).append("/").append(endService);
        return stringBuffer.toString();
    }

    public String creatUrl(String endService) {

        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(THost.HOST).append("/").append(endService);
        return stringBuffer.toString();
    }
}
