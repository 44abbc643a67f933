/*
 * Robolectric tests of the history tab. Records are made by running calculator screens as a user
 * would, then a fresh MainActivity opens the history tab. The tests check the sticky-header list,
 * the price total, tap to view and edit, and long press to delete. setUp empties the records and
 * static state before each test, so totals start at zero.
 */
package com.lorvelia.jisuanqi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvelia.jisuanqi.activity.MainActivity;
import com.lorvelia.jisuanqi.activity.TCalculatorResultActivity;
import com.lorvelia.jisuanqi.activity.TWallBrickPriceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static com.lorvelia.jisuanqi.CalculatorTest.CALCS;
import static com.lorvelia.jisuanqi.CalculatorTest.edit;
import static com.lorvelia.jisuanqi.CalculatorTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Without this, records saved by other tests in the same JVM would enter the totals.
     */
    @Before
    public void setUp() throws Exception {
        AppFlow.reset();
    }

    /** Runs a calculation as a user does; with a unit price on the price screen, else on the count screen. */
    private static void calculate(CalculatorTest.Calc calc, String unitPrice) {
        // A null unitPrice runs the count screen, which saves a record without a price.
        Class<? extends Activity> type = unitPrice == null ? calc.count : calc.price;
        Activity screen = Robolectric.buildActivity(type).setup().get();
        CalculatorTest.type(screen, calc.rows, calc.values);
        if (unitPrice != null) {
            edit(screen, R.id.linear_unit_price).setText(unitPrice);
        }
        // Confirm is what saves the record; the screens it opens go unused here.
        screen.findViewById(R.id.barConfirm).performClick();
    }

    private static MainActivity openHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_history).performClick();
        // Idling lets the fragment transaction commit, so the history list exists.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static StickyListHeadersListView list(MainActivity main) {
        // StickyListHeadersListView wraps a ListView; item clicks go through getWrappedList.
        return (StickyListHeadersListView) main.findViewById(R.id.calculator_history_list);
    }

    @Test
    public void recordsAreGroupedUnderHeadersWithNameIconColourAndTheTotal() {
        calculate(CALCS[1], "3");      // 墙砖 174 × 3 = 522
        calculate(CALCS[0], "2.5");    // 地砖 44 × 2.5 = 110
        calculate(CALCS[0], null);     // 地砖, no price
        MainActivity main = openHistory();
        // 522 + 110 = 632.00; the unpriced record adds nothing.
        assertEquals("632.00", text(main.findViewById(R.id.price_total)));

        StickyListHeadersListView list = list(main);
        StickyListHeadersAdapter adapter = list.getAdapter();
        assertEquals(3, adapter.getCount());
        // The two floor-tile records share a header and come first even though wall brick was
        // saved first, so rows are grouped by type.
        assertEquals(adapter.getHeaderId(0), adapter.getHeaderId(1));
        // Each entry holds a row position in that group, the header icon and the name colour.
        int[][] headers = {{0, R.drawable.ic_geostrophy_history, R.color.color_calculator_blue},
                {2, R.drawable.ic_walltile_history, R.color.color_calculator_orange}};
        String[] names = {"地砖", "墙砖"};
        for (int i = 0; i < headers.length; i++) {
            android.view.View header = adapter.getHeaderView(headers[i][0], null, list);
            TextView name = (TextView) header.findViewById(R.id.txt_calculator_type_name);
            ImageView icon = (ImageView) header.findViewById(R.id.img_calculator_type_icon);
            assertEquals(names[i], name.getText().toString());
            assertEquals(main.getResources().getColor(headers[i][2]), name.getCurrentTextColor());
            // The icon is matched by the drawable resource it was created from.
            assertEquals(headers[i][1], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void aTapShowsTheResultAndAnEditReplacesTheRecord() {
        calculate(CALCS[0], "2.5");
        calculate(CALCS[1], "3");
        MainActivity main = openHistory();
        ListView rows = list(main).getWrappedList();
        // Position 1 is wall brick, because the floor tile rows come first.
        rows.performItemClick(null, 1, 1);

        Intent show = shadowOf(main).getNextStartedActivity();
        Activity result = Robolectric.buildActivity(TCalculatorResultActivity.class, show).setup().get();
        assertEquals("墙砖计算结果", text(result.findViewById(R.id.barLabel)));
        assertEquals("174块", text(result.findViewById(R.id.txt_count_result)));
        assertEquals("522.00元", text(result.findViewById(R.id.txt_price_result)));
        // Opened from history, the confirm button reads "编辑".
        assertEquals("编辑", text(result.findViewById(R.id.barConfirm)));

        result.findViewById(R.id.barConfirm).performClick();
        Intent edit = shadowOf(result).getNextStartedActivity();
        assertEquals(TWallBrickPriceActivity.class.getName(), edit.getComponent().getClassName());
        Activity editor = Robolectric.buildActivity(TWallBrickPriceActivity.class, edit).setup().get();
        edit(editor, R.id.linear_unit_price).setText("4");
        editor.findViewById(R.id.barConfirm).performClick();
        // Confirming with unit price 4 makes wall brick 174 × 4 = 696.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // Hands the editor's OK back to the result screen, which then finishes.
        shadowOf(result).receiveResult(edit, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.isFinishing());
        // the editor's own result screen has the same intent filter as show, so hand the result to the fragment by its id
        String fragment = ReflectionHelpers.getField(main.getFragmentManager().findFragmentById(R.id.main_content), "mWho");
        // Delivers RESULT_OK under request code 100 to the history fragment, after which the list
        // and total reflect the edit.
        shadowOf(main).internalCallDispatchActivityResult(fragment, 100, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Still two rows, because the edit replaced the record.
        assertEquals(2, list(main).getAdapter().getCount());
        assertEquals("806.00", text(main.findViewById(R.id.price_total)));   // 110 + 174 × 4
    }

    @Test
    public void aLongPressAsksThenDeletesAndLowersTheTotal() {
        calculate(CALCS[0], "2.5");
        calculate(CALCS[1], "3");
        MainActivity main = openHistory();
        ListView rows = list(main).getWrappedList();
        // The listener is invoked directly with position 0.
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, 0, 0);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要删除吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the deletion and the list refresh run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list(main).getAdapter().getCount());
        assertEquals(1, CalculatorTest.records(main).size());
        assertEquals("522.00", text(main.findViewById(R.id.price_total)));
    }
}
