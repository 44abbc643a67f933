/*
 * Starts a StandInServer with the DATA set and launches MainActivity through AppFlow.launch. It
 * then prints the title, the six calculator tiles, the two buttons, the tab bar, the state of the
 * ad image and, if one is showing, the three texts of the recommendation dialog. Nothing is
 * asserted; the output is only for reading. texts() flattens a view tree into the text of its
 * TextViews.
 */
package com.lorvelia.jisuanqi;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.jisuanqi.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * The start: runs the stand-in server, launches the app as a user would and prints what the home
 * screen and the recommendation dialog show. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(StandInServer.DATA);
        try {
            MainActivity main = AppFlow.launch(server);
            StringBuilder out = new StringBuilder("\n== " + main.getTitle() + " ==\n");
            out.append("tiles:");
            for (int id : new int[]{R.id.linear_floor_tile, R.id.linear_wall_brick, R.id.linear_floor,
                    R.id.linear_wallpaper, R.id.linear_coating, R.id.linear_curtain}) {
                out.append(' ').append(texts(main.findViewById(id)));
            }
            out.append("\nbuttons: ").append(texts(main.findViewById(R.id.free_budget)))
                    .append(" | ").append(texts(main.findViewById(R.id.hot_line)));
            // The tab bar is reached as the parent of the home tab, so every tab in it is printed.
            out.append("\ntabs: ").append(texts((View) main.findViewById(R.id.tab_home).getParent()));
            View ad = main.findViewById(R.id.img_fabiao);
            // The layout params size is printed only when the ad is visible; GONE and INVISIBLE
            // both print hidden.
            out.append("\nad image: ").append(ad.getVisibility() == View.VISIBLE
                    ? "shown, " + ad.getLayoutParams().width + "x" + ad.getLayoutParams().height : "hidden");
            // The result is null when no dialog was ever shown, and the isShowing check also skips
            // a dialog that was already dismissed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                out.append("\nrecommendation dialog: ").append(texts(dialog.findViewById(R.id.txt_title)))
                        .append(" / ").append(texts(dialog.findViewById(R.id.txt_resume)))
                        .append(" / ").append(texts(dialog.findViewById(R.id.txt_content)));
            }
            System.out.println(out.append('\n'));
        } finally {
            // Stopped even if launching or printing throws.
            server.stop();
        }
    }

    /**
     * Walks the tree depth first: a TextView gives its text, a ViewGroup gives its children's
     * texts joined by spaces, and any other view gives nothing. An empty child still adds a space
     * once text exists, so children A, empty and B give "A  B".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.append(texts.length() > 0 ? " " : "").append(texts(group.getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
