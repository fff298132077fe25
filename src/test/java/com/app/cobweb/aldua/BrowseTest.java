/*
 * Drives the browsing path through Robolectric: from the Home category list into a dua list,
 * sometimes by way of a sub-category screen, then into a single dua. Along the way it checks which
 * screen is shown, the texts, swipes between duas, the repeat counter, bookmarking and sharing.
 * Every test starts a fresh activity through Launch.start and moves only by taps, swipes and
 * back-key presses. Each assertion therefore sees the state that the steps before it left behind.
 */
package com.app.cobweb.aldua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import app.screens.DualistFragment;
import app.screens.DuaViewFragment2;
import app.screens.HomeFragment;
import app.screens.TabqaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /** Opens the dua at this position of Home's first category, Daily. */
    static HomeActivity openDailyDua(int position) {
        HomeActivity activity = Launch.start();
        // Row 0 of the Home list is Daily, which HomeTest shows holds 3 duas, so position must be
        // 0, 1 or 2.
        Launch.tapRow(activity, R.id.listview_product, 0);
        Launch.tapRow(activity, R.id.listview_product_dua, position);
        return activity;
    }

    @Test
    public void categoriesUpToThreeOpenTheirDuaListAndBackGoesHome() {
        HomeActivity activity = Launch.start();
        // Index 2, Travel, goes straight to its dua list of 2 entries; index 3 in the next test
        // opens a sub-category screen instead.
        Launch.tapRow(activity, R.id.listview_product, 2);
        assertTrue(Launch.screen(activity) instanceof DualistFragment);
        assertEquals("Travel", Launch.text(activity, R.id.dualisttitle));
        assertEquals(2, ((ListView) activity.findViewById(R.id.listview_product_dua)).getCount());
        assertTrue(Launch.row(activity, R.id.listview_product_dua, 0).startsWith("Dua 6: travel"));
        Launch.back(activity);
        assertTrue(Launch.screen(activity) instanceof HomeFragment);
    }

    @Test
    public void categoriesFromFourOpenTheirSubCategoriesWhoseRowsOpenTheScrolledList() {
        HomeActivity activity = Launch.start();
        // Index 3, Prayer, opens the sub-category screen, and its row 1 reads "After prayer (1)".
        Launch.tapRow(activity, R.id.listview_product, 3);
        assertTrue(Launch.screen(activity) instanceof TabqaFragment);
        assertEquals("Prayer", Launch.text(activity, R.id.tabqatabeTitle));
        assertEquals("After prayer (1)", Launch.row(activity, R.id.listview_producttabqatabe, 1));
        Launch.tapRow(activity, R.id.listview_producttabqatabe, 1);
        assertTrue(Launch.screen(activity) instanceof DualistFragment);
        ListView list = activity.findViewById(R.id.listview_product_dua);
        assertEquals(3, list.getCount());
        // Entering through a sub-category shows the whole list of 3 with that sub-category's dua
        // already selected, here position 2.
        assertEquals(2, list.getSelectedItemPosition());
        Launch.tap(activity, R.id.duaListBackBtn);
        assertTrue(Launch.screen(activity) instanceof TabqaFragment);
        Launch.tap(activity, R.id.tabqatabeBackBtn);
        assertTrue(Launch.screen(activity) instanceof HomeFragment);
        Launch.tapRow(activity, R.id.listview_product, 4);
        // The back key on the sub-category screen of index 4 also returns straight to Home.
        Launch.back(activity);
        assertTrue(Launch.screen(activity) instanceof HomeFragment);
    }

    @Test
    public void aDuaShowsItsTextsAndSwipesMoveWithinTheListUpToItsEnds() {
        HomeActivity activity = openDailyDua(1);
        assertTrue(Launch.screen(activity) instanceof DuaViewFragment2);
        assertEquals("Dua 2: daily", Launch.text(activity, R.id.textViewDuaTafseel));
        TextView text = activity.findViewById(R.id.textViewDuaText);
        assertEquals("دعاء تجريبي رقم 2\n(مثال)", text.getText().toString());
        // The dua text uses the default size of 24, the value the settings slider starts at, and
        // has a typeface set.
        assertEquals(24f, text.getTextSize(), 0.01f);
        assertNotNull(text.getTypeface());
        assertEquals("Sample translation of dua 2.\n(Sample)", Launch.text(activity, R.id.textViewDuaTurjumaText));
        // A right swipe (positive dx) moves from Dua 2 to Dua 3, the last of Daily. A second right
        // swipe leaves it there, and three left swipes stop at Dua 1 rather than going past it.
        Launch.swipe(activity.findViewById(R.id.duatextScrollView), 200);
        assertEquals("Dua 3: daily", Launch.text(activity, R.id.textViewDuaTafseel));
        Launch.swipe(activity.findViewById(R.id.duatextScrollView), 200);
        assertEquals("Dua 3: daily", Launch.text(activity, R.id.textViewDuaTafseel));
        for (int i = 0; i < 3; i++) Launch.swipe(activity.findViewById(R.id.duatextScrollView), -200);
        assertEquals("Dua 1: daily", Launch.text(activity, R.id.textViewDuaTafseel));
        // Both the on-screen back button and the back key return from a dua to its list.
        Launch.tap(activity, R.id.gobackFromDuaBtn);
        assertTrue(Launch.screen(activity) instanceof DualistFragment);
        Launch.tapRow(activity, R.id.listview_product_dua, 0);
        Launch.back(activity);
        assertTrue(Launch.screen(activity) instanceof DualistFragment);
    }

    @Test
    public void theTapCounterCountsUpAndHidesAtItsTarget() {
        HomeActivity activity = openDailyDua(0);
        ImageButton frame = activity.findViewById(R.id.taqrarFrame);
        // Three taps reach this dua's target. The listener is checked before each tap, is gone
        // after the third, and is still absent after swiping on to the next dua.
        for (int i = 0; i < 3; i++) {
            assertTrue(frame.hasOnClickListeners());
            Launch.tap(activity, R.id.taqrarFrame);
        }
        assertEquals("3", Launch.text(activity, R.id.taqrarLabel));
        assertFalse(frame.hasOnClickListeners());
        Launch.swipe(activity.findViewById(R.id.duatextScrollView), 200);
        assertFalse(((ImageButton) activity.findViewById(R.id.taqrarFrame)).hasOnClickListeners());
    }

    @Test
    public void theBookmarkButtonTogglesTheStoredBookmarkAndItsIcon() {
        HomeActivity activity = openDailyDua(0);
        // icon compares the resource the button image came from, so the toggle is checked without
        // comparing bitmaps.
        assertEquals(R.drawable.bookmarkoff, icon(activity));
        Launch.tap(activity, R.id.bmBtn);
        assertEquals(R.drawable.bookmarkon, icon(activity));
        // Leaving and reopening the same dua still shows the bookmark on, so the bookmark is
        // stored rather than held by the screen.
        Launch.tap(activity, R.id.gobackFromDuaBtn);
        Launch.tapRow(activity, R.id.listview_product_dua, 0);
        assertEquals(R.drawable.bookmarkon, icon(activity));
        Launch.tap(activity, R.id.bmBtn);
        assertEquals(R.drawable.bookmarkoff, icon(activity));
    }

    /**
     * Robolectric's drawable shadow records the resource id a drawable was created from; this
     * returns it for the bookmark button's current image.
     */
    static int icon(HomeActivity activity) {
        ImageButton button = activity.findViewById(R.id.bmBtn);
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theExportButtonSharesTheDuaAsPlainText() {
        HomeActivity activity = openDailyDua(0);
        Launch.tap(activity, R.id.exportBtn);
        // Here the started intent is the ACTION_SEND itself, whereas the more-settings mail rows
        // wrap theirs in EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text joins the title, the Arabic text and the translation with blank lines.
        // Only its start is compared, so anything appended after it may vary.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(
                "Dua 1: daily\n\nدعاء تجريبي رقم 1\n(مثال)\n\nSample translation of dua 1.\n(Sample)"));
    }
}
