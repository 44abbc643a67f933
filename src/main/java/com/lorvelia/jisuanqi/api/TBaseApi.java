/*
 * Base for the endpoint classes: doGet and doPost pass the URL, parameters and typed response
 * callback straight to the shared THttpRequest instance.
 */
package com.lorvelia.jisuanqi.api;

import com.lorvelia.jisuanqi.network.THttpRequest;
import com.lorvelia.jisuanqi.network.THttpResponse;
import com.lorvelia.jisuanqi.network.TParamBuilder;

public class TBaseApi {

    protected <T> void doGet(String url,TParamBuilder paramBuilder, THttpResponse<T> response){
        THttpRequest.getInstance().get(url,paramBuilder,response);
    }

    protected <T> void doPost(String url,TParamBuilder paramBuilder,THttpResponse<T> response){
        THttpRequest.getInstance().post(url,paramBuilder,response);
    }
}
