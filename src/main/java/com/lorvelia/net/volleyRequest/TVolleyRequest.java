/*
 * Adapts the request interface to Volley. A constructor builds either a TBaseVolleyRequest for
 * plain parameters or a TMultiFormRequest for form items, and the remaining methods act on that
 * one object. doRequest hands it to the shared queue from TVolleyUtil, so setCach and
 * setNeedRefresh belong before it.
 */
package com.lorvelia.net.volleyRequest;

import com.android.volley.Request;
import com.lorvelia.net.TAbsRequestUtil;
import com.lorvelia.net.THost;
import com.lorvelia.net.TRequest;
import com.lorvelia.net.TResponseListener;
import com.lorvelia.net.multrequest.TFormItem;
import com.lorvelia.net.multrequest.TMultiFormRequest;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class TVolleyRequest extends TAbsRequestUtil implements TRequest {
    Request request;


    @Override
    public void doRequest() {
        TVolleyUtil.getRequestQueue().add(request);
    }

    @Override
    public void setCach(boolean cach) {
        // Volley checks shouldCache when the request is added to the queue, so changing it after
        // doRequest does not change how it is routed.
        request.setShouldCache(cach);
    }

    @Override
    public void setNeedRefresh(boolean refesh) {
        request.setNeedRefresh(refesh);
    }

    @Override
    public void cancle() {
        request.cancel();
    }

    public TVolleyRequest(String url, int method, Map<String, String> param, Type clazz, TResponseListener listener) {
        request = new TBaseVolleyRequest(method, url, param, clazz, listener);
    }

    public TVolleyRequest(int method, Map<String, String> param, Type clazz, TResponseListener listener) {
        // Uses the fixed THost.HOST as the URL.
        this(THost.HOST, method, param, clazz, listener);
    }

    /**
     * Argument order differs from the other constructors: the listener comes before the type.
     */
    public TVolleyRequest(String host, List<TFormItem> tFormItemList, TResponseListener listener, Type clazz) {
        request = new TMultiFormRequest(host, tFormItemList, listener, clazz);
    }

}
