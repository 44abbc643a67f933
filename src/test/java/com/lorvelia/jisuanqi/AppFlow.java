package com.lorvelia.jisuanqi;

import android.content.Intent;
import android.os.Looper;

import com.lorvelia.jisuanqi.activity.IndexActivity;
import com.lorvelia.jisuanqi.activity.MainActivity;
import com.lorvelia.jisuanqi.db.Daojs;
import com.lorvelia.jisuanqi.utils.TCheckAppUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app as a user starts it: the splash, its requests, then the main screen. */
public final class AppFlow {

    /** Clears what an earlier test in this JVM left: static fields, and the records of ORMLite's shared helper. */
    public static void reset() throws Exception {
        new Daojs(RuntimeEnvironment.getApplication()).deleteall();
        IndexActivity.imgUrl = "";
        IndexActivity.imgWidth = "";
        IndexActivity.imgHeight = "";
        // Set by reflection. Renaming either field in TCheckAppUtil makes this throw
        // NoSuchFieldException.
        for (String name : new String[]{"downInfo", "showDialogManager"}) {
            Field field = TCheckAppUtil.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Responses are posted to the main looper, so it must be idled for their callbacks to
            // run.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // Gives the request threads time to progress between passes.
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Starts IndexActivity, lets its two requests be answered (when a server runs) and the splash hand over. */
    public static MainActivity launch(final StandInServer server) throws Exception {
        // Counts from the server's current total, so requests served in earlier launches cannot
        // satisfy the wait.
        final int before = server == null ? 0 : server.served();
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        if (server != null) {
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return server.served() >= before + 2;
                }
            });
            // served() counts a request once it is answered. This pause gives the client time to
            // post its callback before the looper runs.
            Thread.sleep(200);
        }
        // Runs the delayed hand-over that onCreate posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(IndexActivity.SPLASH_DELAY_MILLIS));
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Built from the captured intent, so MainActivity gets exactly what the splash sent.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }
}
