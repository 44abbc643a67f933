/*
 * Fetches index ad images as TIndexResultData of TIndexImageEntity over GET; every query value,
 * including width 640 and height 1136, is fixed in the URL, so no parameter builder is passed.
 */
package com.lorvelia.jisuanqi.api;

import com.lorvelia.jisuanqi.network.THttpResponse;
import com.lorvelia.jisuanqi.network.entity.TIndexImageEntity;
import com.lorvelia.jisuanqi.network.entity.TIndexResultData;

public class TIndexApi extends TBaseApi {

    public void getIndexAd(THttpResponse<TIndexResultData<TIndexImageEntity>> response){
        doGet("http://www.decor-app.example/mobileapp/xnjz/index.php?controller=zxgj&action=initad&v=2&width=640&height=1136&type=20",null,response);
    }

}
