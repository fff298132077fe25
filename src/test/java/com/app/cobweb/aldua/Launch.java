/*
 * Helpers that start HomeActivity under Robolectric and then act on it as a user would, through
 * taps, row taps, swipes and back-key presses. Each action is followed by running the main looper,
 * so posted work has finished before the test asserts. start also resets the shared players list
 * and hooks media-player creation, which lets tests reach every player the app builds.
 */
package com.app.cobweb.aldua;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app as the launcher does and works it as a user would. */
public final class Launch {
    private Launch() {
    }

    /** Every media player that the app made since the start. */
    public static final List<MediaPlayer> players = new ArrayList<>();

    public static HomeActivity start() {
        // Every data source reports a duration of 1000 ms and no preparation delay, so the app's
        // playback setup can proceed for any sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The list is static, so it is cleared before the listener is set; otherwise it would
        // carry players over from earlier tests.
        players.clear();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // setup() takes the activity through create, start, resume and visible, and idle then runs
        // whatever it posted to the main looper.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs every task already due on the paused main looper without advancing its clock.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the looper clock by millis and runs the tasks that fall due, for delayed work such
     * as a save posted a second later.
     */
    public static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen shown now. */
    public static Fragment screen(HomeActivity activity) {
        // current is the screen the manager last showed, and tests check its class to see where
        // navigation led.
        return activity.getSupportFragmentManager().current;
    }

    public static void tap(HomeActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static String text(HomeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a row of a list; returns the row's view. */
    public static View tapRow(HomeActivity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // With a null convertView, getView builds a fresh row for the position: not the view on
        // screen, but it is bound to the same item.
        View row = list.getAdapter().getView(position, null, list);
        // The position doubles as the row id.
        list.performItemClick(row, position, position);
        idle();
        return row;
    }

    /** The two lines of a row. */
    public static String row(HomeActivity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        View row = list.getAdapter().getView(position, null, list);
        // Rows are two-line items, and the result is line one, a space, then line two.
        return ((TextView) row.findViewById(android.R.id.text1)).getText() + " "
                + ((TextView) row.findViewById(android.R.id.text2)).getText();
    }

    /** A quick horizontal swipe on the view: positive dx is a swipe to the right. */
    public static void swipe(View view, float dx) {
        long t = android.os.SystemClock.uptimeMillis();
        // All three events share the down time t. The pointer moves dx/2 at 20 ms and the full dx
        // at 40 ms, so dx 200 goes from x 160 through 260 to 360 at y 100.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 160 + dx / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 160 + dx, 100, 0));
        idle();
    }

    public static void back(HomeActivity activity) {
        // Both down and up are sent because an activity acts on the back key when it is released.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }
}
