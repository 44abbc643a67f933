/*
 * Robolectric tests that drive the six calculators end to end: the home tiles that reveal each
 * calculator's row, the count and price screens, the result screen and recalculation. Each screen
 * is filled from a Calc entry. Its confirm button, its saved JsResult records and its shown text
 * are then checked against the count and price worked by hand in that entry. The helpers at the
 * end are shared with HistoryTest.
 */
package com.lorvelia.jisuanqi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvelia.jisuanqi.activity.MainActivity;
import com.lorvelia.jisuanqi.activity.TCalculatorResult;
import com.lorvelia.jisuanqi.activity.TCalculatorResultActivity;
import com.lorvelia.jisuanqi.activity.TRecalculationActivity;
import com.lorvelia.jisuanqi.activity.TCoatingActivity;
import com.lorvelia.jisuanqi.activity.TCoatingPriceActivity;
import com.lorvelia.jisuanqi.activity.TCurtainActivity;
import com.lorvelia.jisuanqi.activity.TCurtainPriceActivity;
import com.lorvelia.jisuanqi.activity.TFloorActivity;
import com.lorvelia.jisuanqi.activity.TFloorPriceActivity;
import com.lorvelia.jisuanqi.activity.TFloorTileActivity;
import com.lorvelia.jisuanqi.activity.TFloorTilePriceActivity;
import com.lorvelia.jisuanqi.activity.TWallBrickActivity;
import com.lorvelia.jisuanqi.activity.TWallBrickPriceActivity;
import com.lorvelia.jisuanqi.activity.TWallPaperActivity;
import com.lorvelia.jisuanqi.activity.TWallPaperPriceActivity;
import com.lorvelia.jisuanqi.db.Daojs;
import com.lorvelia.jisuanqi.db.JsResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /** One calculator: its screens, its rows with the values typed, the count and price worked by hand. */
    static final class Calc {
        final String name;
        final Class<? extends Activity> count, price;
        /**
         * Layout ids of the input rows, filled in this order.
         */
        final int[] rows;
        /**
         * One value per row, at the same index as rows.
         */
        final String[] values;
        /**
         * countText and priceText are exactly as displayed, unit included; priceText is the count
         * times unitPrice with two decimals, e.g. 44 × 2.5 = "110.00元".
         */
        final String countText, unitPrice, priceText;

        Calc(String name, Class<? extends Activity> count, Class<? extends Activity> price, int[] rows,
                String[] values, String countText, String unitPrice, String priceText) {
            this.name = name;
            this.count = count;
            this.price = price;
            this.rows = rows;
            this.values = values;
            this.countText = countText;
            this.unitPrice = unitPrice;
            this.priceText = priceText;
        }
    }

    /**
     * Rows shared by the wall-brick and coating screens: room size, door size and count, window
     * size and count.
     */
    private static final int[] OPENINGS = {R.id.linear_room_length, R.id.linear_room_width, R.id.linear_room_height,
            R.id.linear_door_height, R.id.linear_door_width, R.id.linear_door_count,
            R.id.linear_window_height, R.id.linear_window_width, R.id.linear_window_count};
    /**
     * A 4 × 3 × 2.5 room with one 2 × 0.9 door and two 1.2 × 1.5 windows.
     */
    private static final String[] OPENING_VALUES = {"4", "3", "2.5", "2", "0.9", "1", "1.2", "1.5", "2"};

    /**
     * Order matters: it matches the home tile order in the first test, and HistoryTest uses index
     * 0 as floor tile and index 1 as wall brick. Each price checks as count × unit price: 174 × 3
     * = 522, 105 × 4 = 420, 8 × 30 = 240, 3 × 50 = 150 and 7 × 20 = 140.
     */
    static final Calc[] CALCS = {
            new Calc("地砖", TFloorTileActivity.class, TFloorTilePriceActivity.class,
                    new int[]{R.id.linear_room_length, R.id.linear_room_width, R.id.linear_floor_tile_length, R.id.linear_floor_tile_width},
                    new String[]{"5", "4", "800", "600"}, "44块", "2.5", "110.00元"),
            new Calc("墙砖", TWallBrickActivity.class, TWallBrickPriceActivity.class,
                    concat(OPENINGS, R.id.linear_wall_brick_length, R.id.linear_wall_brick_width),
                    concat(OPENING_VALUES, "300", "600"), "174块", "3", "522.00元"),
            new Calc("地板", TFloorActivity.class, TFloorPriceActivity.class,
                    new int[]{R.id.linear_room_length, R.id.linear_room_width, R.id.linear_floor_length, R.id.linear_floor_width},
                    new String[]{"5", "4", "1000", "200"}, "105块", "4", "420.00元"),
            new Calc("壁纸", TWallPaperActivity.class, TWallPaperPriceActivity.class,
                    new int[]{R.id.linear_room_length, R.id.linear_room_width, R.id.linear_room_height, R.id.linear_wallpaper_price},
                    new String[]{"4", "3", "2.5", "5"}, "8卷", "30", "240.00元"),
            new Calc("涂料", TCoatingActivity.class, TCoatingPriceActivity.class,
                    concat(OPENINGS, R.id.linear_coverage_rate),
                    concat(OPENING_VALUES, "10"), "3升", "50", "150.00元"),
            new Calc("窗帘", TCurtainActivity.class, TCurtainPriceActivity.class,
                    new int[]{R.id.linear_window_height, R.id.linear_window_width, R.id.linear_cloth_width},
                    new String[]{"2", "1.5", "1.5"}, "7米", "20", "140.00元"),
    };

    @Test
    public void eachHomeTileOpensItsRowInItsColourWithItsTwoEntries() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tiles = {R.id.linear_floor_tile, R.id.linear_wall_brick, R.id.linear_floor,
                R.id.linear_wallpaper, R.id.linear_coating, R.id.linear_curtain};
        for (int i = 0; i < tiles.length; i++) {
            View tile = main.findViewById(tiles[i]);
            tile.performClick();
            // Lets delayed work started by the tap run before visibility is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            View row = main.findViewById(i < 3 ? R.id.linear_row_one : R.id.linear_row_two);
            View other = main.findViewById(i < 3 ? R.id.linear_row_two : R.id.linear_row_one);
            assertEquals(View.VISIBLE, row.getVisibility());
            assertEquals(View.GONE, other.getVisibility());
            // Both backgrounds must be ColorDrawable, or the cast fails.
            assertEquals(((ColorDrawable) tile.getBackground()).getColor(), ((ColorDrawable) row.getBackground()).getColor());
            assertEquals("计算" + CALCS[i].name + "数量", text(row.findViewById(R.id.txt_count)));
            assertEquals("计算" + CALCS[i].name + "价格", text(row.findViewById(R.id.txt_price)));
            row.findViewById(R.id.linear_count).performClick();
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // intent from its own click.
            assertEquals(CALCS[i].count.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            row.findViewById(R.id.linear_price).performClick();
            assertEquals(CALCS[i].price.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void eachCountScreenSavesTheRecordAndShowsTheCount() {
        for (Calc calc : CALCS) {
            Activity screen = Robolectric.buildActivity(calc.count).setup().get();
            assertEquals("计算" + calc.name + "数量", text(screen.findViewById(R.id.barLabel)));
            View confirm = screen.findViewById(R.id.barConfirm);
            assertFalse(confirm.isEnabled());
            type(screen, calc.rows, calc.values);
            assertTrue(calc.name, confirm.isEnabled());
            // Records pile up over the loop in one database, so the count before the click serves
            // as the baseline.
            int saved = records(screen).size();

            confirm.performClick();
            assertEquals(saved + 1, records(screen).size());
            // last picks the record with the highest id, which is the one just saved.
            assertEquals(calc.name + "计算器", last(screen).getType());
            assertTrue(screen.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

            Intent shown = shadowOf(screen).getNextStartedActivity();
            // The recorded intent is replayed to build the result screen it would have opened.
            Activity result = Robolectric.buildActivity(TCalculatorResultActivity.class, shown).setup().get();
            assertEquals(calc.name + "计算结果", text(result.findViewById(R.id.barLabel)));
            assertEquals("计算出" + calc.name + "的数量为", text(result.findViewById(R.id.txt_count_result_title)));
            assertEquals(calc.countText, text(result.findViewById(R.id.txt_count_result)));
            // A count-only result hides the price block.
            assertEquals(View.GONE, result.findViewById(R.id.linear_price_result).getVisibility());
            result.findViewById(R.id.barConfirm).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
            assertTrue(result.isFinishing());
        }
    }

    @Test
    public void confirmStaysDisabledWhileAFieldIsEmptyOrNoNumber() {
        Activity screen = Robolectric.buildActivity(TWallBrickActivity.class).setup().get();
        View confirm = screen.findViewById(R.id.barConfirm);
        int[] rows = CALCS[1].rows;
        String[] values = CALCS[1].values.clone();
        // Blanks only the brick width row while the other ten rows keep valid values, so the state
        // of confirm depends on that row alone.
        values[values.length - 1] = "";
        type(screen, rows, values);
        assertFalse(confirm.isEnabled());
        edit(screen, rows[rows.length - 1]).setText(".");
        assertFalse(confirm.isEnabled());
        edit(screen, rows[rows.length - 1]).setText("600");
        assertTrue(confirm.isEnabled());
    }

    @Test
    public void eachPriceScreenShowsThePriceAndRefillsEveryRowFromTheSavedRecord() {
        for (Calc calc : CALCS) {
            Activity screen = Robolectric.buildActivity(calc.price).setup().get();
            type(screen, calc.rows, calc.values);
            assertFalse(screen.findViewById(R.id.barConfirm).isEnabled());
            edit(screen, R.id.linear_unit_price).setText(calc.unitPrice);
            screen.findViewById(R.id.barConfirm).performClick();

            Activity result = Robolectric.buildActivity(TCalculatorResultActivity.class,
                    shadowOf(screen).getNextStartedActivity()).setup().get();
            assertEquals(calc.countText, text(result.findViewById(R.id.txt_count_result)));
            assertEquals("计算出" + calc.name + "的价格为", text(result.findViewById(R.id.txt_price_result_title)));
            assertEquals(calc.priceText, text(result.findViewById(R.id.txt_price_result)));

            // The id travels as a String extra.
            Intent edit = new Intent(screen, calc.price).putExtra("id", "" + last(screen).getId());
            Activity reopened = Robolectric.buildActivity(calc.price, edit).setup().get();
            for (int i = 0; i < calc.rows.length; i++) {
                // Compared as floats with a tolerance, so refilled text such as "5.0" still
                // matches the typed "5".
                assertEquals(calc.name + " row " + i, Float.parseFloat(calc.values[i]),
                        Float.parseFloat(edit(reopened, calc.rows[i]).getText().toString()), 1e-6);
            }
            assertEquals(Float.parseFloat(calc.unitPrice),
                    Float.parseFloat(edit(reopened, R.id.linear_unit_price).getText().toString()), 1e-6);
            assertTrue(reopened.findViewById(R.id.barConfirm).isEnabled());
        }
    }

    @Test
    public void recalculationReturnsCountTimesPriceAndReopensThePriceScreen() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TRecalculationActivity.class)
                .putExtra("type", 4).putExtra("countResult", new TCalculatorResult(3, "升")).putExtra("id", "7");
        Activity screen = Robolectric.buildActivity(TRecalculationActivity.class, start).setup().get();
        assertEquals("涂料计算结果", text(screen.findViewById(R.id.barLabel)));
        assertEquals("3升", text(screen.findViewById(R.id.txt_count_result)));
        View confirm = screen.findViewById(R.id.barConfirm);
        // Confirm waits for a unit price.
        assertFalse(confirm.isEnabled());
        edit(screen, R.id.linear_unit_price).setText("45.5");
        assertTrue(confirm.isEnabled());

        // Recalculate opens the coating price screen for record "7" without setting a result.
        screen.findViewById(R.id.btn_recalculation).performClick();
        Intent again = shadowOf(screen).getNextStartedActivity();
        assertEquals(TCoatingPriceActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("7", again.getStringExtra("id"));
        // until the price screen or confirm reports success, backing out is a cancel
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());

        confirm.performClick();
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // priceResult is count × unit price, 3 × 45.5 = 136.5, and the unit price itself comes
        // back as "price".
        assertEquals(136.5, ((TCalculatorResult) result.getParcelableExtra("priceResult")).getResultDigit(), 1e-9);
        assertEquals(45.5, result.getDoubleExtra("price", 0), 1e-9);
        assertTrue(screen.isFinishing());
    }

    /**
     * Each setText fires the row's TextWatcher; values must be at least as long as rows.
     */
    static void type(Activity screen, int[] rows, String[] values) {
        for (int i = 0; i < rows.length; i++) {
            edit(screen, rows[i]).setText(values[i]);
        }
    }

    /**
     * Maps a row layout id to the EditText inside it.
     */
    static EditText edit(Activity screen, int row) {
        return (EditText) screen.findViewById(row).findViewById(R.id.edit_value);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Reads the whole JsResult table through a fresh Daojs on each call.
     */
    static List<JsResult> records(Activity activity) {
        return new Daojs(activity).findAll();
    }

    /**
     * Returns the record with the highest id, or null when the table is empty.
     */
    static JsResult last(Activity activity) {
        JsResult last = null;
        for (JsResult record : records(activity)) {
            if (last == null || record.getId() > last.getId()) {
                last = record;
            }
        }
        return last;
    }

    private static int[] concat(int[] head, int... tail) {
        // copyOf pads head with zeros up to the new length, and arraycopy then fills that space;
        // nine OPENINGS plus two brick rows gives eleven.
        int[] all = java.util.Arrays.copyOf(head, head.length + tail.length);
        System.arraycopy(tail, 0, all, head.length, tail.length);
        return all;
    }

    private static String[] concat(String[] head, String... tail) {
        // Works like the int version, except the padding is null before the tail is copied in.
        String[] all = java.util.Arrays.copyOf(head, head.length + tail.length);
        System.arraycopy(tail, 0, all, head.length, tail.length);
        return all;
    }
}
