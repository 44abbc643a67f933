/*
 * Shows the splash screen, runs the app check and sends one ad request. Independently of that
 * request, it starts a two-second timer that opens MainActivity and closes this screen. The
 * request only writes the first ad's url and size into public static fields, and the timer never
 * waits for it. A late or failed response therefore leaves those fields as they were when
 * MainActivity starts.
 */
package com.lorvelia.jisuanqi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.api.TIndexAdEntity;
import com.lorvelia.jisuanqi.api.a.TAdAPi;
import com.lorvelia.jisuanqi.utils.TCheckAppUtil;
import com.lorvelia.net.TError;
import com.lorvelia.net.TResponse;
import com.lorvelia.net.TResponseListener;

import java.util.List;

/**
 * 启动页：请求首页广告，短暂停留后进入MainActivity
 */
public class IndexActivity extends Activity {
    /**
     * 首页广告图片地址和宽高，没有广告时为""
     */
    public static String imgUrl = "";
    public static String imgWidth = "";
    public static String imgHeight = "";

    /**
     * Public so other code can wait out the same splash delay.
     */
    public static final long SPLASH_DELAY_MILLIS = 2000;
    private static final int AD_TYPE = 1;

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        TCheckAppUtil.checkApp(this);
        new TAdAPi().getIndexAD(new TResponseListener<List<TIndexAdEntity>>() {
            @Override
            public void onResponse(TResponse<List<TIndexAdEntity>> response) {
                List<TIndexAdEntity> ads = response.getData();
                if (ads != null && !ads.isEmpty()) {
                    // Only the first ad is kept; an empty or null list leaves the fields
                    // unchanged.
                    TIndexAdEntity ad = ads.get(0);
                    imgUrl = ad.getUrl();
                    imgWidth = ad.getWidth();
                    imgHeight = ad.getHeight();
                }
            }

            @Override
            public void onErrorResponse(TError error) {
            }

            @Override
            public void onFinalizeResponse() {
            }
        }, this, AD_TYPE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(IndexActivity.this, MainActivity.class));
                // Finishing here keeps Back on MainActivity from returning to the splash.
                finish();
            }
        }, SPLASH_DELAY_MILLIS);
    }
}
