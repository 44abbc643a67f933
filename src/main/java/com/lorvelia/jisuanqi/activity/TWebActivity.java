/*
 * Web page screen opened through start, which packs a title and a url into the intent; onCreate
 * sets the title from it, then loads the url into the WebView with JavaScript on.
 */
package com.lorvelia.jisuanqi.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.utils.TBaseActivity;

/**
 * 网页：标题栏显示标题，WebView加载地址
 */
public class TWebActivity extends TBaseActivity {

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, TWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initData();
        initView();
    }

    @Override
    public void initView() {
        WebView webView = findView(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes link taps load inside this WebView rather than in another
        // app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void initData() {
        setTitle(getIntent().getStringExtra("title"));
    }
}
