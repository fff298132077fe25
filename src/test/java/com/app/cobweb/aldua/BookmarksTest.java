/*
 * Tests the Bookmarks tab through its UI. openBookmarks starts HomeActivity and taps the tab, and
 * count reads the number of rows. answer clicks a button of the latest dialog and idles so its
 * effects land. assertClearAll checks the clear-all button's enabled state and icon together. The
 * seeded data bookmarks duas 2, 5 and 9, listed in that order, and the counts and swipes below
 * depend on this.
 */
package com.app.cobweb.aldua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.ListView;

import app.screens.BookmarksFragment;
import app.screens.DuaViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    static HomeActivity openBookmarks() {
        HomeActivity activity = Launch.start();
        Launch.tap(activity, R.id.tabBookmarks);
        return activity;
    }

    static int count(HomeActivity activity) {
        return ((ListView) activity.findViewById(R.id.listview_bookmarks)).getCount();
    }

    static void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        // Idling lets the dialog's listener, and any screen change it posts, run before the test
        // reads the UI.
        Launch.idle();
    }

    static void assertClearAll(HomeActivity activity, boolean enabled) {
        ImageButton clearAll = activity.findViewById(R.id.resetBtnforAllBM);
        assertEquals(enabled, clearAll.isEnabled());
        // The state and the icon must agree: white when enabled, grey once there is nothing to
        // clear.
        assertEquals(enabled ? R.drawable.resetwhite : R.drawable.resetgrey,
                shadowOf(clearAll.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void listsTheBookmarkedDuasWithOneBookmarkedOnTheDuaScreen() {
        HomeActivity activity = BrowseTest.openDailyDua(0);
        // Bookmarking dua 1 adds a fourth row, and it sorts first, ahead of the seeded dua 2.
        Launch.tap(activity, R.id.bmBtn);
        Launch.tap(activity, R.id.tabBookmarks);
        assertTrue(Launch.screen(activity) instanceof BookmarksFragment);
        assertEquals(4, count(activity));
        assertTrue(Launch.row(activity, R.id.listview_bookmarks, 0).startsWith("Dua 1: daily"));
        assertClearAll(activity, true);
    }

    @Test
    public void theViewerShowsABookmarkAndSwipesAmongThemUpToTheEnds() {
        HomeActivity activity = openBookmarks();
        Launch.tapRow(activity, R.id.listview_bookmarks, 1);
        assertTrue(Launch.screen(activity) instanceof DuaViewFragment);
        assertEquals("Dua 5: morning and evening", Launch.text(activity, R.id.textViewDuaTafseelBM));
        assertEquals("دعاء تجريبي رقم 5\n(مثال)", Launch.text(activity, R.id.textViewDuaTextBM));
        assertEquals("Sample translation of dua 5.\n(Sample)", Launch.text(activity, R.id.textViewDuaTurjumaTextBM));
        // Two right swipes from Dua 5 reach Dua 9, the last bookmark. Three left swipes then go to
        // 5, then 2, and the third has nowhere further to go.
        for (int i = 0; i < 2; i++) Launch.swipe(activity.findViewById(R.id.duatextScrollViewBM), 200);
        assertEquals("Dua 9: prayer, before prayer", Launch.text(activity, R.id.textViewDuaTafseelBM));
        for (int i = 0; i < 3; i++) Launch.swipe(activity.findViewById(R.id.duatextScrollViewBM), -200);
        assertEquals("Dua 2: daily", Launch.text(activity, R.id.textViewDuaTafseelBM));
        Launch.tap(activity, R.id.gobackFromDuaBtnBM);
        assertTrue(Launch.screen(activity) instanceof BookmarksFragment);
        Launch.tapRow(activity, R.id.listview_bookmarks, 0);
        // The Back key from the viewer leads to the same list as its back button.
        Launch.back(activity);
        assertTrue(Launch.screen(activity) instanceof BookmarksFragment);
    }

    @Test
    public void theViewerCountsTapsAndShares() {
        HomeActivity activity = openBookmarks();
        Launch.tapRow(activity, R.id.listview_bookmarks, 1);
        Launch.tap(activity, R.id.taqrarFrameBM);
        Launch.tap(activity, R.id.taqrarFrameBM);
        assertEquals("2", Launch.text(activity, R.id.taqrarLabelBM));
        // Once the label reads 2, the repeat frame is expected to have lost its click listener.
        assertFalse(activity.findViewById(R.id.taqrarFrameBM).hasOnClickListeners());
        Launch.tap(activity, R.id.exportBtnBM);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("text/plain", share.getType());
        // Sharing starts a plain-text intent whose text opens with the dua's description and a
        // blank line.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Dua 5: morning and evening\n\n"));
    }

    @Test
    public void removingTheViewedBookmarkAsksFirst() {
        HomeActivity activity = openBookmarks();
        Launch.tapRow(activity, R.id.listview_bookmarks, 0);
        Launch.tap(activity, R.id.bmBtnBM);
        // No keeps the viewer open; Yes removes the bookmark and returns to the list. The list
        // then has two rows with Dua 5 first, since Dua 2 was removed.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(Launch.screen(activity) instanceof DuaViewFragment);
        Launch.tap(activity, R.id.bmBtnBM);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(Launch.screen(activity) instanceof BookmarksFragment);
        assertEquals(2, count(activity));
        assertTrue(Launch.row(activity, R.id.listview_bookmarks, 0).startsWith("Dua 5"));
    }

    @Test
    public void clearAllAsksFirstThenEmptiesTheList() {
        HomeActivity activity = openBookmarks();
        Launch.tap(activity, R.id.resetBtnforAllBM);
        // Yes empties the list, and the clear-all button turns grey and disabled.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, count(activity));
        assertClearAll(activity, false);
    }
}
