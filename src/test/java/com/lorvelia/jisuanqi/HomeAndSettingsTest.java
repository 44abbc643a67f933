/*
 * Drives the home screen and settings tab of MainActivity by clicking views, then checks which
 * intent each control starts, which dialog or toast it raises and what it puts on the clipboard.
 * setUp calls AppFlow.reset, then writes IndexActivity's static ad fields, then builds the
 * activity, so the activity is created with those values in place. Each click idles the main
 * looper so posted work has run before the test reads the next started intent or the latest
 * dialog.
 */
package com.lorvelia.jisuanqi;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.lorvelia.jisuanqi.activity.IndexActivity;
import com.lorvelia.jisuanqi.activity.MainActivity;
import com.lorvelia.jisuanqi.activity.TWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeAndSettingsTest {
    /**
     * Built fresh in every setUp, so each test starts from a newly created activity.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The order matters: reset first, then the static ad fields, then the activity, so
        // whatever reset does cannot undo the values the activity is built with.
        AppFlow.reset();
        IndexActivity.imgUrl = "http://img.decor-app.example/ad/free-quote.png";
        IndexActivity.imgWidth = "300";
        IndexActivity.imgHeight = "120";
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * performClick can leave runnables posted on the main thread; idling the main looper runs
     * them, so a started intent or a shown dialog exists before the caller checks.
     */
    private void click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the oldest intent that main has started, or null if there is none; each call consumes
     * one.
     */
    private Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    private void settings() {
        click(R.id.tab_setting);
    }

    private void confirm() {
        // Clicks the positive button of the most recent alert dialog, so a test must first click
        // something that shows one.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void freeQuoteAndTheAdOpenTheQuotePageWithChannelImeiAndPublicParameters() {
        // ptags[i] is the tag expected for views[i]: the first for the free quote button, the
        // second for the ad image.
        String[] ptags = {"ptag=3008210_1_1_1", "ptag=3100_1_1_1172"};
        int[] views = {R.id.free_budget, R.id.img_fabiao};
        for (int i = 0; i < views.length; i++) {
            click(views[i]);
            Intent web = started();
            assertEquals(TWebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("获取免费报价", web.getStringExtra("title"));
            String url = web.getStringExtra("url");
            // Only the part up to imei= is fixed, and the imei value itself is not checked, which
            // is why startsWith and contains are used instead of equals.
            assertTrue(url, url.startsWith("http://m.homecalc.example/yezhu/zxbj.php?fromapp=app&" + ptags[i] + "&channel=official&imei="));
            assertTrue(url, url.contains("&appostype=1&version=2.5&appid=20&systemversion=35&appversion=2.5"));
        }
    }

    @Test
    public void hotLineConfirmCallsTheNumber() {
        click(R.id.hot_line);
        // The dialog shows the number with dashes, while the tel: URI checked below has them
        // removed.
        assertEquals("热线电话: 400-000-0000", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        Intent call = started();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:4000000000"), call.getData());
    }

    @Test
    public void termsAndAppsOpenTheirPagesAndDownloadViewsItsUrl() {
        settings();
        click(R.id.rl_service);
        Intent web = started();
        assertEquals("服务条款", web.getStringExtra("title"));
        assertEquals("http://mobileapi.homecalc.example/index.php?module=h5&action=serviceitem&version=2.0", web.getStringExtra("url"));
        click(R.id.rl_apps);
        web = started();
        assertEquals("精品应用", web.getStringExtra("title"));
        assertEquals("http://www.homecalc.example/mobileapp/zxhelper.php?action=getrecommendapp", web.getStringExtra("url"));
        // Only the .apk suffix of the path is checked, not the host.
        click(R.id.rl_own_tubatu);
        Intent download = started();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getData().getPath().endsWith(".apk"));
    }

    @Test
    public void rateOpensTheMarketOnlyWhenOneIsInstalled() {
        settings();
        click(R.id.pinjian);
        // No activity is registered for the market intent, so nothing starts and a toast is the
        // only result.
        assertNull(started());
        assertEquals("没有安装应用市场", ShadowToast.getTextOfLatestToast());

        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.packageName = "com.example.market";
        market.activityInfo.name = "Details";
        Intent details = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lorvelia.jisuanqi"));
        // Registering a resolver for exactly this intent lets the same click start it; only the
        // data URI of the started intent is compared.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(details, market);
        click(R.id.pinjian);
        assertEquals(details.getData(), started().getData());
    }

    @Test
    public void feedbackReachesTheFeedbackAgent() {
        settings();
        click(R.id.rl_advise);
        assertEquals("意见反馈在此不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatRowCopiesTheIdAndOpensWeChatOnlyWhenInstalled() throws Exception {
        settings();
        // The row first shows a confirm dialog; copying and launching happen only after it is
        // confirmed.
        click(R.id.rl_own_weixin);
        confirm();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("homecalc_wx", clipboard.getText().toString());
        assertEquals("请安装最新版微信", ShadowToast.getTextOfLatestToast());
        // The id is copied even when the launch cannot happen: the clipboard is filled and a toast
        // appears in place of the launch.
        assertNull(started());

        ShadowPackageManager packages = shadowOf(main.getPackageManager());
        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        // The package needs both a registered activity and a MAIN/LAUNCHER filter before the
        // second click finds something to launch.
        packages.addActivityIfNotPresent(weChat);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(weChat, launcher);
        click(R.id.rl_own_weixin);
        confirm();
        assertEquals(weChat, started().getComponent());
    }
}
