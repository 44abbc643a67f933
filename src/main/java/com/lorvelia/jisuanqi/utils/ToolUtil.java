/*
 * Static helpers for Android screens and device queries. They rotate a decoded bitmap to match its
 * EXIF orientation, convert dp to px, read the app label and version name, classify the connected
 * network, build confirmation and OK dialogs, hide the soft keyboard, and read the ANDROID_ID and
 * the analytics channel. The class keeps no state. The only call between helpers is
 * showDeleteDialog delegating to the two-argument showOkOrNoDialog. Every dialog helper except
 * showViewPrimitiveDialog builds its dialog with CustomDialogBuilder.
 */
package com.lorvelia.jisuanqi.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lorvelia.jisuanqi.application.MyApplication;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;

public class ToolUtil {

    //网络类型
    public static final int NETWORK_NONE = 0;
    /**
     * checkNetwork returns one of these three values: NETWORK_NONE (0) when nothing is connected,
     * otherwise NETWORK_WIFI (1) or NETWORK_MOBILE (2).
     */
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;


    //加载图片的方向纠正
    public static Bitmap fixAutoOrientation(String photoPath, Bitmap bitmap) {
        // The rotation stays 0 when the EXIF data can't be read (IOException) or the orientation
        // tag is absent or not a number (NumberFormatException). Either way, the bitmap is still
        // passed through createBitmap with an unrotated matrix.
        int ratation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(photoPath);
            String property = exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION);
            // getAttribute returns null when the tag is missing, and Integer.parseInt(null) throws
            // NumberFormatException, which the second catch absorbs.
            int orientation = Integer.parseInt(property);
            // Only the three pure-rotation codes are handled. Mirrored or transposed orientations
            // fall to default and are returned unrotated.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    ratation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    ratation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    ratation = 270;
                    break;
                default:
                    ratation = 0;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            // 没有方向信息时不旋转
            e.printStackTrace();
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(ratation);
        // With a rotating matrix, createBitmap sizes the result to the rotated bounds. A 400x300
        // bitmap rotated by 90 degrees comes back as 300x400, and filter=true smooths the
        // resampling.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating. For
        // example, 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, so the result is 5 rather than 4.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    public static String getApplicationName(Context context) {
        PackageInfo info = null;
        try {
            // The context must be an Activity, because it is cast to one to reach the
            // Application's package name. Any other Context type throws ClassCastException here.
            info = context.getPackageManager().getPackageInfo(
                            ((Activity) context).getApplication().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String applicationName =
                info.applicationInfo.loadLabel(context.getPackageManager()).toString();
        return applicationName;
    }

    /**
     * 获取当前版本号
     *
     * @return
     */
    public static String getVersion() {
        // Uses the context from MyApplication.getContext() instead of a caller's Context. If any
        // exception is thrown, it returns the empty string in place of a version name.
        String version = "";
        try {
            PackageManager manager = MyApplication.getContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(MyApplication.getContext().getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }
    /**
     * 网络判断
     *
     * @param context
     * @return
     */
    public static int checkNetwork(Context context) {
        // Wi-Fi is checked first, so when both Wi-Fi and mobile data are connected the result is
        // NETWORK_WIFI. Mobile is checked only when Wi-Fi is absent or disconnected.
        int state = NETWORK_NONE;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // wifi已连接
        if (wifi != null && wifi.isConnected()) {
            state = NETWORK_WIFI;
        } else {
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // 手机网已连接
            if (mobile != null && mobile.isConnected()) {
                state = NETWORK_MOBILE;
            }
        }
        return state;
    }


    /**
     * 确认删除对话框
     *
     * @param context
     * @param onClickListener
     */
    public static void showDeleteDialog(Context context, DialogInterface.OnClickListener onClickListener) {
        // Same dialog as showOkOrNoDialog, with a fixed delete-confirmation message.
        showOkOrNoDialog(context, "确定要删除吗？", onClickListener);
    }

    public static void showOkOrNoDialog(Context context, String messege, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new CustomDialogBuilder(context);
        builder.setMessage(messege);
        builder.setPositiveButton("确定", onClickListener);
        // A null listener on the negative button means tapping it only dismisses the dialog;
        // onClickListener runs only for the positive button.
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

     /**
      * Has a positive button only, so the dialog offers no cancel choice beyond dismissing it.
      */
     public static void showOkDialog(Context context,String messege,DialogInterface.OnClickListener onClickListener) {
         AlertDialog.Builder builder = new CustomDialogBuilder(context);
         builder.setMessage(messege);
         builder.setPositiveButton("确定", onClickListener);
         builder.create().show();
     }


    public static void showOkOrNoDialog(Context context, String title, String messege, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new CustomDialogBuilder(context);
        builder.setTitle(title);
        builder.setMessage(messege);
        builder.setPositiveButton("确定", onClickListener);
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }


    /**
     * The body is identical to the two-argument showOkOrNoDialog; only the method name differs.
     */
    public static void showCreateListOrDiaryDialog(Context context, String messege, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new CustomDialogBuilder(context);
        builder.setMessage(messege);
        builder.setPositiveButton("确定", onClickListener);
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * Shows a caller-supplied view in place of a message. The view is placed in this dialog, so it
     * should not already have a parent.
     */
    public static void showViewDialog(Context context,String title,View view,DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new CustomDialogBuilder(context);
        builder.setTitle(title);
        builder.setView(view);
        builder.setPositiveButton("确定", onClickListener);
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    public static void showViewPrimitiveDialog(Context context,String title,View view,DialogInterface.OnClickListener onClickListener) {
        // Uses the platform AlertDialog.Builder rather than CustomDialogBuilder, though otherwise
        // it matches showViewDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setView(view);
        builder.setPositiveButton("确定", onClickListener);
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    public static void showOkDialog(Context context, String title, String messege,String okStr, DialogInterface.OnClickListener onClickListener,boolean ifCancelable) {
        AlertDialog.Builder builder = new CustomDialogBuilder(context);
        builder.setTitle(title);
        builder.setMessage(messege);
        builder.setPositiveButton(okStr, onClickListener);
        // With ifCancelable false, the back key and outside taps do not close the dialog, leaving
        // the single button as the only way out.
        builder.setCancelable(ifCancelable);
        builder.create().show();
    }

    /**
     * Both button labels are supplied by the caller, but only the positive button gets the
     * listener; the negative one just dismisses the dialog.
     */
    public static void showRecommitDialog(Context context, String title, String messege,String okStr,String cancelStr, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new CustomDialogBuilder(context);
        builder.setTitle(title);
        builder.setMessage(messege);
        builder.setPositiveButton(okStr, onClickListener);
        builder.setNegativeButton(cancelStr, null);
        builder.create().show();
    }

    /**
     * 收起软键盘
     *
     * @param activity
     */

    public static void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token is taken from the current focus; with no focused view there is
        // nothing to hide.
        if (activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                            .getWindowToken(), 0
            );
        }
    }

    public static void hideSoftInput(Context context, IBinder token) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for whatever window token is passed in, with no focus check. Callers
        // can therefore supply a token from any view in the window.
        imm.hideSoftInputFromWindow(token, 0); //隐藏键盘
    }

    public static String getImei(Activity activity) {
        // Despite the method name, this returns the Settings.Secure.ANDROID_ID string, not a
        // telephony identifier.
        String androidid = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidid;
    }

    public static String getChannelName(Activity activity) {
        // Returns whatever AnalyticsConfig.getChannel gives for this activity, unchanged.
        String mChannel = AnalyticsConfig.getChannel(activity);
        return mChannel;
    }


}
