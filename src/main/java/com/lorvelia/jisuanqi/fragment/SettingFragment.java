/*
 * Shows the settings list and sends each row's click, by view id, to one action. The actions are
 * rating the app in an app market, opening the feedback screen, loading a terms or
 * recommended-apps page in TWebActivity, copying an account ID to the clipboard and launching a
 * messaging app, and opening a fixed APK download link. The fragment keeps no state apart from its
 * root view and host activity.
 */
package com.lorvelia.jisuanqi.fragment;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.activity.MainActivity;
import com.lorvelia.jisuanqi.activity.TWebActivity;
import com.lorvelia.jisuanqi.application.MyApplication;
import com.umeng.fb.FeedbackAgent;

import java.util.List;

public class SettingFragment extends Fragment implements View.OnClickListener {

    /**
     * Opened only through ACTION_VIEW in the rl_own_tubatu branch, so whichever app handles this
     * http address performs the download.
     */
    private static final String TUBATU_DOWNLOAD_URL = "http://203.0.113.16/imtt.dd.qq.com/16891/FDB7198E7F67BCA"+
            "607D59CCD68276882.apk?mkey=57b3f1fc98aa1acf&f=d588&c=0&fsname=com.example.housekeeper_3.9.3_26.apk"+
            "&csr=4d5s&p=.apk";
    View view;
    /**
     * Host activity, used only by load to start the web screen.
     */
    MainActivity ct;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ct = (MainActivity) getActivity();
        view = inflater.inflate(R.layout.setting_fragment, null);
        findview();
        return view;
    }

    private void findview() {

        RelativeLayout relativeLayout=(RelativeLayout)view.findViewById(R.id.rl_service);
        relativeLayout.setOnClickListener(this);

        RelativeLayout pinjian = (RelativeLayout) view.findViewById(R.id.pinjian);
        pinjian.setOnClickListener(this);

        RelativeLayout rl_apps = (RelativeLayout) view.findViewById(R.id.rl_apps);
        rl_apps.setOnClickListener(this);

        RelativeLayout rl_advise = (RelativeLayout) view.findViewById(R.id.rl_advise);
        rl_advise.setOnClickListener(this);

		// These two rows are only given listeners, so they are not cast or kept.
		view.findViewById(R.id.rl_own_weixin).setOnClickListener(this);
        view.findViewById(R.id.rl_own_tubatu).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.pinjian:// 评价

                // A market: URI carrying this app's own package name opens its store page.
                Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PackageManager packageManager = getActivity().getPackageManager();
                // Checking for a handler first avoids ActivityNotFoundException from
                // startActivity; with no store app, a toast is shown instead.
                List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
                if (activities != null && activities.size() != 0) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "没有安装应用市场", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.rl_advise:
                // Uses the fragment's context to open the feedback library's own screen.
                FeedbackAgent agent = new FeedbackAgent(getContext());
                agent.startFeedbackActivity();
                break;

            case R.id.rl_service: //服务条款
                // Each web row passes its URL and title to load, which reorders them for
                // TWebActivity.start.
                load("http://mobileapi.homecalc.example/index.php?module=h5&action=serviceitem&version=2.0", "服务条款");
                break;
            case R.id.rl_apps: //精品应用

                load("http://www.homecalc.example/mobileapp/zxhelper.php?action=getrecommendapp", "精品应用");
                break;
			case R.id.rl_own_weixin:
				showWxPublicCodeDialog();
				break;
            case R.id.rl_own_tubatu:

                //打开装修管家安装包下载地址
                Uri uri1 =Uri.parse(TUBATU_DOWNLOAD_URL);
                Intent intent2=new Intent(Intent.ACTION_VIEW,uri1);
                // Launches a viewer for the download link; no handler check is made here.
                startActivity(intent2);

                break;
        }
    }

    /**
     * The parameters are in the order url, title, but TWebActivity.start takes title before url.
     */
    private void load(String url, String title) {

        TWebActivity.start(ct, title, url);
    }

	private void showWxPublicCodeDialog(){
		// Nothing happens until the user confirms; cancel only closes the dialog.
		new AlertDialog.Builder(getContext()).setMessage("微信号已复制,现在打开微信添加?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				// The application context is used for the clipboard and the toasts below.
				ClipboardManager clipboard
						= (ClipboardManager) MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
//复制微信号到粘贴板
                clipboard.setText("homecalc_wx");
				// The toast confirms the copy before the other app is launched.
				Toast.makeText(MyApplication.getContext(), "已复制到剪切板!", Toast.LENGTH_SHORT).show();

//打开微信
				final String packageName = "com.tencent.mm";
				// Installation is checked first because getLaunchIntentForPackage returns null for
				// an absent package.
				if(isApkInstalled(MyApplication.getContext(), packageName)){
					Intent intent = MyApplication.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
					startActivity(intent);
				}else {
					Toast.makeText(MyApplication.getContext(), "请安装最新版微信", Toast.LENGTH_SHORT).show();
				}
			}
		}).setNegativeButton("取消", null).show();
	}


	/**
	 * getApplicationInfo throws NameNotFoundException when the package is unknown, which maps to
	 * false. GET_UNINSTALLED_PACKAGES also counts packages that were removed but kept their data.
	 */
	public final boolean isApkInstalled(Context context, String packageName) {
		boolean hasInstalled = false;
		try {
			context.getPackageManager().getApplicationInfo(packageName,
					PackageManager.GET_UNINSTALLED_PACKAGES);
			hasInstalled = true;
		} catch (PackageManager.NameNotFoundException e) {
			hasInstalled = false;
		}

		return hasInstalled;
	}
				
}
