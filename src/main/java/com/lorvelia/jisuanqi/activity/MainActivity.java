/*
 * Hosts three tabs over main_content. A click on any tab marks only that tab selected and replaces
 * the shown fragment with a fresh instance. The home tab is opened at start by replaying a click
 * on it once the views exist.
 */
package com.lorvelia.jisuanqi.activity;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.fragment.HistoryFragment;
import com.lorvelia.jisuanqi.fragment.HomeFragment;
import com.lorvelia.jisuanqi.fragment.SettingFragment;
import com.lorvelia.jisuanqi.utils.TBaseActivity;
import com.lorvelia.jisuanqi.utils.TCheckAppUtil;

/**
 * 主页：首页、历史、设置三个标签；每次切换都新建页面，所以历史页每次显示都重新读取记录
 */
public class MainActivity extends TBaseActivity implements View.OnClickListener {

    private View[] tabs;

    /**
     * Delegates to TWebActivity.start with the same arguments.
     */
    public static void startWebActivity(Context context, String title, String url) {
        TWebActivity.start(context, title, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initData();
        initView();
        TCheckAppUtil.showDownloadDialog(this);
    }

    @Override
    public void initView() {
        // Order matters: tabs[0] is the tab opened at start.
        tabs = new View[]{findViewById(R.id.tab_home), findViewById(R.id.tab_history), findViewById(R.id.tab_setting)};
        for (View tab : tabs) {
            tab.setOnClickListener(this);
        }
        onClick(tabs[0]);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        Fragment fragment;
        // Any view not matched below, tab_home included, falls through to HomeFragment.
        switch (v.getId()) {
            case R.id.tab_history:
                fragment = new HistoryFragment();
                break;
            case R.id.tab_setting:
                fragment = new SettingFragment();
                break;
            default:
                fragment = new HomeFragment();
                break;
        }
        for (View tab : tabs) {
            // Selection is by identity, so exactly the clicked tab ends up selected when it is one
            // of the three.
            tab.setSelected(tab == v);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
    }
}
