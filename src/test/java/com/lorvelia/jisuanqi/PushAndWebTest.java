/*
 * Sends the JPush notification-opened broadcast with a JSON extra and checks which activity the
 * app starts from it. It then builds TWebActivity directly to check its title and the URL it
 * loads. open() idles the main looper after the broadcast so the receiver has run before the next
 * started intent is taken from the application.
 */
package com.lorvelia.jisuanqi;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.lorvelia.jisuanqi.activity.MainActivity;
import com.lorvelia.jisuanqi.activity.TWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushAndWebTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns null when the receiver started nothing, which the type 2 case relies on.
     */
    private Intent open(String extra) {
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, extra));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void anOpenedPushOfTypeOneShowsItsPage() {
        Intent web = open("{\"type\":1,\"url\":\"http://m.decor-app.example/case/12\",\"title\":\"小户型案例\"}");
        assertEquals(TWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("小户型案例", web.getStringExtra("title"));
        assertEquals("http://m.decor-app.example/case/12", web.getStringExtra("url"));
        // The start comes from a broadcast receiver and not from an activity, so Android requires
        // NEW_TASK on the intent.
        assertTrue((web.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void anOpenedPushOfTypeZeroOpensMainAndAnotherTypeNothing() {
        assertEquals(MainActivity.class.getName(), open("{\"type\":0}").getComponent().getClassName());
        // A type other than 0 or 1 starts nothing, even when a url is present.
        assertNull(open("{\"type\":2,\"url\":\"http://m.decor-app.example/diary/3\"}"));
    }

    @Test
    public void theWebScreenShowsItsTitleAndLoadsItsUrl() {
        Intent intent = new Intent(app, TWebActivity.class).putExtra("title", "服务条款").putExtra("url", "http://m.decor-app.example/terms");
        TWebActivity web = Robolectric.buildActivity(TWebActivity.class, intent).setup().get();
        assertEquals("服务条款", web.getTitle().toString());
        // The shadow WebView records the last URL passed to it, so no network load is needed.
        assertEquals("http://m.decor-app.example/terms", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
