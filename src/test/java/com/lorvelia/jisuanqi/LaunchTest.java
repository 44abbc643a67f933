package com.lorvelia.jisuanqi;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lorvelia.jisuanqi.activity.IndexActivity;
import com.lorvelia.jisuanqi.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensMainWithTheSixTiles() {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(IndexActivity.SPLASH_DELAY_MILLIS));

        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(index.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
        for (int id : new int[]{R.id.linear_floor_tile, R.id.linear_wall_brick, R.id.linear_floor,
                R.id.linear_wallpaper, R.id.linear_coating, R.id.linear_curtain}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
    }
}
