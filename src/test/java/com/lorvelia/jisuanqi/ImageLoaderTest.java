/*
 * Loads images through TImageLoaderImp, first from a file URL and then from MockWebServer. It
 * checks that the bitmap ends up in the ImageView, that the downloaded bytes are stored in the
 * loader's file for that URL, and that rounded loads produce a RoundedDrawable. NATIVE graphics
 * mode makes Robolectric decode the real PNG, which the 48-pixel width check depends on.
 */
package com.lorvelia.jisuanqi;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.lorvelia.jisuanqi.imageloader.TImageLoaderImp;
import com.lorvelia.jisuanqi.imageloader.TImageProgressListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    /**
     * An image from the app's own resources, read through a path relative to the working
     * directory, so the tests must run from the module directory.
     */
    private static final File IMAGE = new File("src/main/res/drawable-xxhdpi/ic_floor_history.png");

    /**
     * Set by the completion callback and polled by load(); it is cleared before each load so a
     * bitmap from an earlier load cannot end the wait.
     */
    private Bitmap loaded;

    private Bitmap load(TImageLoaderImp loader, ImageView view, String url) throws Exception {
        loaded = null;
        loader.loadimg(view, url, new TImageProgressListener() {
            public void onLoadingStarted(String imageUri, View view) {
            }

            public void onLoadingFailed(String imageUri, View view) {
            }

            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                loaded = loadedImage;
            }

            public void onLoadingCancelled(String imageUri, View view) {
            }

            public void onProgressUpdate(String imageUri, View view, int current, int total) {
            }
        });
        AppFlow.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return loaded != null;
            }
        });
        // The bitmap from the callback must be the same object the view displays, and it must
        // decode 48 pixels wide.
        assertSame(loaded, ((BitmapDrawable) view.getDrawable()).getBitmap());
        assertEquals(48, loaded.getWidth());
        return loaded;
    }

    @Test
    public void loadsALocalAndANetworkImageAndKeepsTheDownloadedFile() throws Exception {
        TImageLoaderImp loader = new TImageLoaderImp(RuntimeEnvironment.getApplication());
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        load(loader, view, "file://" + IMAGE.getAbsolutePath());

        MockWebServer server = new MockWebServer();
        byte[] png = Files.readAllBytes(IMAGE.toPath());
        // Three responses for three network loads: the plain ad and the two rounded loads in the
        // loop below.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png)));
        }
        server.start();
        try {
            String url = server.url("/ad.png").toString();
            load(loader, new ImageView(RuntimeEnvironment.getApplication()), url);
            // getFile(url) gives the file where the download was stored; its bytes must equal
            // exactly what the server sent.
            assertArrayEquals(png, Files.readAllBytes(loader.getFile(url).toPath()));

            // a rounded (any angle but 0) and a circle load are drawn rounded and kept like a plain one
            for (int angle : new int[]{20, 360}) {
                final String round = server.url("/round" + angle + ".png").toString();
                final ImageView view2 = new ImageView(RuntimeEnvironment.getApplication());
                // This overload takes an angle and no listener, so completion is detected by the
                // view receiving a drawable.
                loader.loadimg(view2, round, angle);
                AppFlow.waitUntil(new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        return view2.getDrawable() != null;
                    }
                });
                // Only the simple name of the drawable's class is checked.
                assertEquals("RoundedDrawable", view2.getDrawable().getClass().getSimpleName());
                assertArrayEquals(png, Files.readAllBytes(loader.getFile(round).toPath()));
            }
        } finally {
            server.shutdown();
        }
    }
}
