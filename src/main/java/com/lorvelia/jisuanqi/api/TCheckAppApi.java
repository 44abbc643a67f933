/*
 * Asks for app download information with a fixed GET query and no extra parameters, and delivers
 * the TDownInfo result to the caller's callback.
 */
package com.lorvelia.jisuanqi.api;

import com.lorvelia.jisuanqi.network.THttpResponse;
import com.lorvelia.jisuanqi.network.entity.TDownInfo;

public class TCheckAppApi extends TBaseApi {

    public void checkApp(THttpResponse<TDownInfo> response){
        doGet("http://www.decor-app.example/mobileapp/zxhelper.php?action=getappurl&type=0",null,response);
    }
}
