/*
 * Checks how MainActivity starts up against a StandInServer: the ad values written into
 * IndexActivity's static fields, the hidden ad when the server returns an error or is absent, the
 * recommendation dialog with its ok and cancel buttons, a reply that arrives after MainActivity
 * has closed, and tabs that reread history from Daojs. setUp calls AppFlow.reset so static state
 * from one test does not affect the next. tearDown stops whatever server the test left in the
 * field.
 */
package com.lorvelia.jisuanqi;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.jisuanqi.activity.IndexActivity;
import com.lorvelia.jisuanqi.activity.MainActivity;
import com.lorvelia.jisuanqi.activity.TWebActivity;
import com.lorvelia.jisuanqi.db.Daojs;
import com.lorvelia.jisuanqi.db.JsResult;
import com.lorvelia.jisuanqi.utils.TCheckAppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Gives the error test a fresh directory, which is deleted after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by any test that starts a server; tearDown stops it only when it is not null, which is
     * why the error test clears it after stopping it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        AppFlow.reset();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void launchShowsTheSixTilesAndTheServedAd() throws Exception {
        server = StandInServer.start(StandInServer.DATA);
        MainActivity main = AppFlow.launch(server);

        // These statics hold the served ad values as strings, and the view below receives the same
        // numbers as layout params.
        assertEquals("http://img.decor-app.example/ad/free-quote.png", IndexActivity.imgUrl);
        assertEquals("300", IndexActivity.imgWidth);
        assertEquals("120", IndexActivity.imgHeight);
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
        for (int id : new int[]{R.id.linear_floor_tile, R.id.linear_wall_brick, R.id.linear_floor,
                R.id.linear_wallpaper, R.id.linear_coating, R.id.linear_curtain}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        View ad = main.findViewById(R.id.img_fabiao);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(300, ad.getLayoutParams().width);
        assertEquals(120, ad.getLayoutParams().height);
    }

    @Test
    public void withAnErrorReplyOrNoServerTheAdStaysHiddenAndMainStillOpens() throws Exception {
        // The folder holds only index_get.json, which answers the index call with an error code,
        // so imgUrl is expected to be cleared.
        File errors = folder.newFolder();
        Files.write(new File(errors, "index_get.json").toPath(),
                "{\"errorCode\":1,\"errorMsg\":\"no ad\"}".getBytes("UTF-8"));
        server = StandInServer.start(errors);
        MainActivity main = AppFlow.launch(server);
        assertEquals("", IndexActivity.imgUrl);
        assertEquals(View.GONE, main.findViewById(R.id.img_fabiao).getVisibility());

        // Stopped and cleared before the launch without a server, so tearDown does not stop it a
        // second time.
        server.stop();
        server = null;
        main = AppFlow.launch(null);
        assertEquals(View.GONE, main.findViewById(R.id.img_fabiao).getVisibility());
        // Without a server no recommendation dialog is created at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void recommendationDialogShowsOnceAndItsOkOpensTheWebPage() throws Exception {
        server = StandInServer.start(StandInServer.DATA);
        final MainActivity main = AppFlow.launch(server);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("装修管家", text(dialog, R.id.txt_title));
        assertEquals("装修全程好帮手", text(dialog, R.id.txt_resume));
        assertEquals("看案例、找设计、记账，一个应用就够了。", text(dialog, R.id.txt_content));

        // Ok dismisses the dialog and starts the web page with the recommended url and title.
        dialog.findViewById(R.id.download_ok).performClick();
        assertFalse(dialog.isShowing());
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(TWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.decor-app.example/mobileapp/housekeeper.html", web.getStringExtra("url"));
        assertEquals("装修管家", web.getStringExtra("title"));

        // a second launch within two days shows nothing
        int shown = ShadowDialog.getShownDialogs().size();
        // Comparing the count of shown dialogs before and after would catch a new dialog even if
        // it were dismissed at once.
        AppFlow.launch(server);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aRecommendationThatArrivesAfterMainClosedShowsOnTheNextMain() throws Exception {
        server = StandInServer.start(StandInServer.DATA);
        // This MainActivity is finished before the check runs, so no open screen exists when the
        // reply comes.
        MainActivity closed = Robolectric.buildActivity(MainActivity.class).setup().get();
        closed.finish();
        // The check is started directly, not through a launch.
        TCheckAppUtil.checkApp(RuntimeEnvironment.getApplication());
        // served() counts replies the server has sent, so reaching one means the request got an
        // answer.
        AppFlow.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.served() >= 1;
            }
        });
        // A fixed pause leaves time to handle the reply after it is sent, then idling runs
        // anything posted to the main thread; no dialog may appear yet.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        // A new MainActivity shows the recommendation kept from the earlier reply, without a
        // second check.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("装修管家", text(ShadowDialog.getLatestDialog(), R.id.txt_title));
    }

    @Test
    public void recommendationCancelOnlyClosesTheDialog() throws Exception {
        server = StandInServer.start(StandInServer.DATA);
        MainActivity main = AppFlow.launch(server);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.download_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void tabsSwitchPagesAndHistoryIsReadAgainEachTime() throws Exception {
        // Launched with no server, because this test needs only local history.
        final MainActivity main = AppFlow.launch(null);
        main.findViewById(R.id.tab_history).performClick();
        // Pages are filled in later, so each tab switch waits for a view that only the target page
        // contains.
        AppFlow.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return main.findViewById(R.id.calculator_history_list) != null;
            }
        });
        assertTrue(main.findViewById(R.id.tab_history).isSelected());
        assertFalse(main.findViewById(R.id.tab_home).isSelected());
        // The empty view is shown while there are no history records.
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty).getVisibility());

        JsResult record = new JsResult();
        record.setType("地砖计算器");
        record.setProject_number(33);
        record.setProject_pay(100);
        // Written straight to the database while the history page is not shown; switching away and
        // back must read it again.
        new Daojs(main).add(record);

        main.findViewById(R.id.tab_setting).performClick();
        AppFlow.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return main.findViewById(R.id.rl_service) != null;
            }
        });
        main.findViewById(R.id.tab_history).performClick();
        AppFlow.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return main.findViewById(R.id.price_total) != null;
            }
        });
        // With one record paying 100, the total reads 100.00, with two decimals.
        assertEquals("100.00", text(main.findViewById(R.id.price_total)));
        assertEquals(View.GONE, main.findViewById(R.id.empty).getVisibility());
    }

    /**
     * Both helpers cast to TextView, so every id passed in must belong to a TextView.
     */
    private static String text(Dialog dialog, int id) {
        return text(dialog.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
