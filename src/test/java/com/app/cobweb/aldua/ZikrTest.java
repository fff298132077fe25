/*
 * Tests the counters: the Counters list of zikr with their counts, and the zikr screen where any
 * tap adds one. It also covers vibration at multiples of a chosen number, the single and reset-all
 * resets behind a confirmation dialog, and the number picker whose pick is saved after a delay.
 * Taps are sent as raw touch events to the current screen's root view, and vibration is read from
 * Robolectric's vibrator shadow.
 */
package com.app.cobweb.aldua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;

import app.screens.CounterFragment;
import app.screens.ZikrFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZikrTest {
    /** Opens the zikr at this row of the Counters screen. */
    static HomeActivity openZikr(HomeActivity activity, int position) {
        Launch.tap(activity, R.id.tabCounters);
        Launch.tapRow(activity, R.id.listview_product_zikr, position);
        return activity;
    }

    /** Taps anywhere on the zikr screen. */
    static void count(HomeActivity activity, int times) {
        // mView is the current screen's root view. A DOWN and UP at (100, 300) counts as a tap
        // anywhere, and the looper runs once after all the taps rather than after each one.
        View screen = Launch.screen(activity).mView;
        for (int i = 0; i < times; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
            screen.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 300, 0));
        }
        Launch.idle();
    }

    static boolean vibrating(HomeActivity activity) {
        // The vibration test waits 600 ms on the looper clock before it expects this to read false
        // again.
        return shadowOf(activity.getSystemService(Vibrator.class)).isVibrating();
    }

    @Test
    public void theCountersListEveryZikrAndResetAllZeroesThemAfterAsking() {
        HomeActivity activity = Launch.start();
        Launch.tap(activity, R.id.tabCounters);
        // Each row is the zikr text, a space, then its count.
        assertEquals("ذكر تجريبي ١ 0", Launch.row(activity, R.id.listview_product_zikr, 0));
        assertEquals(3, ((android.widget.ListView) activity.findViewById(R.id.listview_product_zikr)).getCount());
        // Reset-all is disabled while every count is zero, and it is disabled again after a
        // confirmed reset.
        assertFalse(activity.findViewById(R.id.resetBtnforAll).isEnabled());
        Launch.tapRow(activity, R.id.listview_product_zikr, 0);
        count(activity, 2);
        Launch.back(activity);
        assertTrue(Launch.screen(activity) instanceof CounterFragment);
        assertEquals("ذكر تجريبي ١ 2", Launch.row(activity, R.id.listview_product_zikr, 0));
        Launch.tap(activity, R.id.resetBtnforAll);
        // The negative answer keeps the count at 2; only the positive one zeroes it.
        BookmarksTest.answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("ذكر تجريبي ١ 2", Launch.row(activity, R.id.listview_product_zikr, 0));
        Launch.tap(activity, R.id.resetBtnforAll);
        BookmarksTest.answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("ذكر تجريبي ١ 0", Launch.row(activity, R.id.listview_product_zikr, 0));
        assertFalse(activity.findViewById(R.id.resetBtnforAll).isEnabled());
    }

    @Test
    public void aTapAnywhereCountsAndTheCountIsKept() {
        HomeActivity activity = openZikr(Launch.start(), 0);
        assertTrue(Launch.screen(activity) instanceof ZikrFragment);
        assertEquals("ذكر تجريبي ١", Launch.text(activity, R.id.zikrTextView));
        // Zikr 0 starts with 33 as its vibration number.
        assertEquals("33", Launch.text(activity, R.id.buzzerView));
        count(activity, 3);
        assertEquals("3", Launch.text(activity, R.id.counterView));
        Launch.tap(activity, R.id.zikrBackBtn);
        assertTrue(Launch.screen(activity) instanceof CounterFragment);
        Launch.tapRow(activity, R.id.listview_product_zikr, 0);
        // Reopening the zikr shows 3 again, so the count is stored rather than held by the screen.
        assertEquals("3", Launch.text(activity, R.id.counterView));
    }

    @Test
    public void itVibratesAtEachMultipleOfTheChosenNumberAndNeverForZero() {
        HomeActivity activity = openZikr(Launch.start(), 1);
        // Zikr 1 vibrates at 10: 9 taps give nothing and the 10th starts it. After 600 ms it has
        // stopped, and the 11th tap does not vibrate because 11 is no multiple of 10.
        count(activity, 9);
        assertFalse(vibrating(activity));
        count(activity, 1);
        assertTrue(vibrating(activity));
        Launch.wait(600);
        count(activity, 1);
        assertFalse(vibrating(activity));
        Launch.tap(activity, R.id.zikrBackBtn);
        Launch.tapRow(activity, R.id.listview_product_zikr, 2);
        // Row 2 is the zero case from the test name, where 20 taps never vibrate.
        count(activity, 20);
        assertFalse(vibrating(activity));
    }

    @Test
    public void resetAsksThenZeroesThisCount() {
        HomeActivity activity = openZikr(Launch.start(), 0);
        count(activity, 2);
        Launch.tap(activity, R.id.resetBtn);
        BookmarksTest.answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("0", Launch.text(activity, R.id.counterView));
        assertFalse(activity.findViewById(R.id.resetBtn).isEnabled());
        Launch.tap(activity, R.id.zikrBackBtn);
        assertEquals("ذكر تجريبي ١ 0", Launch.row(activity, R.id.listview_product_zikr, 0));
    }

    @Test
    public void theSettingsButtonShowsThePickerWhosePickIsSavedASecondLater() {
        HomeActivity activity = openZikr(Launch.start(), 0);
        NumberPicker picker = activity.findViewById(R.id.numberPicker);
        assertEquals(View.GONE, picker.getVisibility());
        Launch.tap(activity, R.id.settingBtn);
        assertEquals(View.VISIBLE, picker.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buzzerTextView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.zikrTextView).getVisibility());
        // The listener is called directly with old value 2 and new value 1, which the screen shows
        // as 10. Hiding the picker and saving wait until a second has passed.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 2, 1);
        Launch.wait(1000);
        assertEquals("10", Launch.text(activity, R.id.buzzerView));
        assertEquals(View.GONE, picker.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.zikrTextView).getVisibility());
        count(activity, 10);
        // Ten taps now vibrate, so the new number takes effect at once.
        assertTrue(vibrating(activity));
        Launch.back(activity);
        Launch.tapRow(activity, R.id.listview_product_zikr, 0);
        assertEquals("10", Launch.text(activity, R.id.buzzerView));
        Launch.tap(activity, R.id.settingBtn);
        // Looked up again because reopening the zikr builds a new view.
        picker = activity.findViewById(R.id.numberPicker);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 1, 3);
        // Leaving right after a pick lets the delayed save fire once the zikr screen is gone, and
        // the Counters screen must still be the one shown.
        Launch.tap(activity, R.id.zikrBackBtn);
        Launch.wait(1000);
        assertTrue(Launch.screen(activity) instanceof CounterFragment);
    }
}
