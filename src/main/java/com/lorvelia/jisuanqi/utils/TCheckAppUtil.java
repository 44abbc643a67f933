/*
 * Recommends installing another app when it is missing. checkApp scans the installed packages and,
 * if the package is absent, asks the server through TCheckAppApi for a recommendation; the
 * response listener then decides from stored SharedPreferences values whether to show it. The
 * server reply and a caller's context can come in either order, so the static downInfo and
 * showDialogManager hold whichever arrives first, and the dialog is shown once both exist. A
 * repeat of the same info ID needs at least two whole days since the last showing and fewer than
 * three showings so far.
 */
package com.lorvelia.jisuanqi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lorvelia.jisuanqi.R;
import com.lorvelia.jisuanqi.activity.TWebActivity;
import com.lorvelia.jisuanqi.api.TCheckAppApi;
import com.lorvelia.jisuanqi.network.THttpError;
import com.lorvelia.jisuanqi.network.THttpResponse;
import com.lorvelia.jisuanqi.network.entity.TDownInfo;

import java.util.List;

public class TCheckAppUtil {
    public static final String APP_PKG_NAME = "com.lorvelia.housekeeper";
    /**
     * This is 86,400,000 ms, and isExpire divides by it with integer division, so elapsed time
     * counts in whole days.
     */
    private static final long      ONE_DAY_MILLIS = 1000 * 60 * 60 * 24;

    private static final String PUSH_ID = "PUSH_ID";
    private static final String PUSH_COUNT = "PUSH_COUNT";
    private static final String PUSH_MILLIS = "PUSH_MILLIS";

    /**
     * Server reply waiting for a context to show it in; it is cleared once handed to a manager.
     */
    private static TDownInfo downInfo;
    /**
     * Context waiting for a server reply. showDownloadDialog(Context) sets it, and it is cleared
     * once it handles a reply or its activity is found finishing.
     */
    private static ShowDialogManager showDialogManager;

    public static void checkApp(Context context) {
        checkApp(context, APP_PKG_NAME);
    }

    /**
     * 显示是否下载的对话框
     *
     * @param context
     */
    public static void showDownloadDialog(Context context) {
        // Replaces any waiting manager, so the most recent caller's context is the one used.
        showDialogManager = new ShowDialogManager(context);
        if (downInfo != null) {
            showDialogManager.showDialog(downInfo);
            showDialogManager = null;
            downInfo = null;
        }
    }

    /**
     * 检测并提示app下载
     *
     * @param context
     * @param packageName 包名 推荐下载的包名
     */
    public static void checkApp(Context context, String packageName) {
        /** 检查app是否存在，如果不存在则提示下载 */
        if (!checkAppIsExist(context, packageName)) {
            // The outcome is handled in the response listener, not returned here.
            checkIsNeedShow();
        }
    }

    private static boolean isExpire() {
        long nowTime = System.currentTimeMillis();
        long time = SPUtil.getLong(PUSH_MILLIS);
        // For example, a last showing 36 hours ago gives 1 and is not expired, while 49 hours
        // gives 2 and is expired.
        long d = (nowTime - time) / ONE_DAY_MILLIS;
        return d >= 2;
    }

    private static boolean isMaxCount() {
        return SPUtil.getInt(PUSH_COUNT) >= 3;
    }

    /**
     * 判断app是否安装
     *
     * @param context
     * @return
     */
    public static boolean checkAppIsExist(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                String packName = packages.get(i).packageName;
                // packageName must be non-null because equals is called on it. A null package list
                // means the app is treated as not installed.
                if (packageName.equals(packName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检测是否需要显示下载对话框
     */
    private static void checkIsNeedShow() {
        TCheckAppApi api = new TCheckAppApi();
        api.checkApp(response);
    }

    // 网络请求监听器
    private static THttpResponse<TDownInfo> response = new THttpResponse<TDownInfo>() {
        @Override
        public void onErrorResponse(THttpError httpError) {
            httpError.printStackTrace();
        }

        @Override
        public void onResponse(TDownInfo response) {
            if (response == null) {
                return;
            }
            // Only a reply with status 1 and a non-null info ID is considered; anything else is
            // ignored.
            if (response.getStatus() == 1 && response.getInfoid() != null) {
                String pushId = response.getInfoid();
                if (pushId.equals(SPUtil.getString(PUSH_ID))) {
                    // For the same recommendation, count 2 with 3 days elapsed shows it again,
                    // count 2 with 1 day returns, and count 3 always returns.
                    if (!isExpire() || isMaxCount()) {
                        return;
                    }
                } else {
                    // A new info ID restarts the showing count and skips the expiry check
                    // entirely.
                    SPUtil.putInt(PUSH_COUNT, 0);
                    SPUtil.putString(PUSH_ID, pushId);
                }
                // Kept until a context arrives via showDownloadDialog(Context) if no manager is
                // waiting, or if the waiting one's activity has finished and can't show a dialog.
                downInfo = response;
                if (showDialogManager != null && showDialogManager.context instanceof Activity
                        && ((Activity) showDialogManager.context).isFinishing()) {
                    showDialogManager = null;
                }
                // With both a reply and a usable context present, the dialog is handed over now.
                // Both are cleared so the same reply is not handled twice.
                if (showDialogManager != null) {
                    showDialogManager.showDialog(downInfo);
                    showDialogManager = null;
                    downInfo = null;
                }
            }
        }
    };

    /**
     * 显示推荐下载
     *
     * @param context
     * @param url     推荐页地址
     * @param title   标题
     * @param resume  简介
     * @param content 内容
     */
    private static void showDownloadDialog(final Context context, final String url, final String title, String resume,
            String content) {
        OnDownloadItemClickListener onDownloadItemClickListener = new OnDownloadItemClickListener() {

            @Override
            public void onOkClick() {
                // OK opens the recommendation page in the app's web activity. Cancel adds nothing
                // beyond the dismiss already done by the dialog.
                TWebActivity.start(context, title, url);
            }

            @Override
            public void onCancelClick() {

            }
        };
        showDownloadDialog(context, title, resume, content, onDownloadItemClickListener);
    }

    private static void showDownloadDialog(final Context context, String title, String resume, String content,
            final OnDownloadItemClickListener onDownloadItemClickListener) {
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(context).create();
        // The layout is set after show(), so it replaces the content the AlertDialog installs when
        // first shown, and the window is stretched to fill the screen.
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 为窗口设置布局
        window.setContentView(R.layout.recommend_download_dialog);

        TextView txtOk = (TextView) window.findViewById(R.id.download_ok);
        TextView txtCancel = (TextView) window.findViewById(R.id.download_cancel);
        TextView txtTitle = (TextView) window.findViewById(R.id.txt_title);
        TextView txtContent = (TextView) window.findViewById(R.id.txt_content);
        TextView txtResume = (TextView) window.findViewById(R.id.txt_resume);

        txtTitle.setText(title);
        // resume must be non-null because trim is called on it. A blank or whitespace-only value
        // hides the summary view.
        if (TextUtils.isEmpty(resume.trim())) {
            txtResume.setVisibility(View.GONE);
        } else {
            txtResume.setText(resume);
            txtResume.setVisibility(View.VISIBLE);

        }
        txtContent.setText(content);

        txtOk.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onDownloadItemClickListener != null) {
                    onDownloadItemClickListener.onOkClick();
                }
            }
        });

        txtCancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onDownloadItemClickListener != null) {
                    onDownloadItemClickListener.onCancelClick();
                }
            }
        });
    }

    public interface OnDownloadItemClickListener {
        void onOkClick();

        void onCancelClick();
    }

    /**
     * Pairs a context with a pending reply; the reply's flag decides whether anything is shown.
     */
    private static class ShowDialogManager {

        private Context context;

        private ShowDialogManager(Context context) {
            this.context = context;
        }

        public void showDialog(TDownInfo response) {
            // Only flag 1 shows the dialog and advances the count and timestamp. Any other flag
            // shows nothing, but both callers still clear the pending reply.
            if (response.getFlag() == 1) {
                showDownloadDialog(context, response.getUrl(), response.getTitle(), response.getResume(),
                        response.getContents());
                // Count and time are recorded when the dialog is shown, not when the reply
                // arrives, and these are the values isExpire and isMaxCount compare against.
                SPUtil.putInt(PUSH_COUNT, SPUtil.getInt(PUSH_COUNT) + 1);
                SPUtil.putLong(PUSH_MILLIS, System.currentTimeMillis());
            }
        }
    }

}
