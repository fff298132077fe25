/*
 * Works the settings side of the app: the font-size slider and its preview, and the script
 * buttons. It also covers the more-settings list with its outgoing intents and About screen, the
 * back key on each bottom tab, and the essentials screen reached from Home. Most tests change
 * something in Settings and then visit another screen to check that the stored choice is used
 * there.
 */
package com.app.cobweb.aldua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import app.screens.AboutUsFragment;
import app.screens.EssentialsFragment;
import app.screens.HomeFragment;
import app.screens.MoreSettingsFragment;
import app.screens.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    static HomeActivity openSettings() {
        HomeActivity activity = Launch.start();
        Launch.tap(activity, R.id.tabSettings);
        return activity;
    }

    /**
     * Reads a view's background colour; the view needs a plain ColorDrawable background or the
     * cast fails.
     */
    static int background(HomeActivity activity, int id) {
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void theSliderResizesThePreviewAndTheSavedSizeReachesTheDuaScreen() {
        HomeActivity activity = openSettings();
        SeekBar slider = activity.findViewById(R.id.fontSeekBar);
        // The slider starts at 24, the size the dua screen shows by default.
        assertEquals(24, slider.getProgress());
        slider.setProgress(30);
        assertEquals(30f, ((TextView) activity.findViewById(R.id.arabicTextView)).getTextSize(), 0.01f);
        assertEquals(19f, ((TextView) activity.findViewById(R.id.englishTextView)).getTextSize(), 0.01f);
        // setProgress reports only a progress change, so the stop-tracking callback, where the
        // size is expected to be saved, is called by hand.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        Launch.tap(activity, R.id.tabHome);
        Launch.tapRow(activity, R.id.listview_product, 0);
        Launch.tapRow(activity, R.id.listview_product_dua, 0);
        // Opening a dua afterwards shows 30, so the size was saved and read back rather than only
        // shown in the preview.
        assertEquals(30f, ((TextView) activity.findViewById(R.id.textViewDuaText)).getTextSize(), 0.01f);
    }

    @Test
    public void theScriptButtonsAndAPreviewTapSwitchTheStoredScript() {
        HomeActivity activity = openSettings();
        // -7829368 is 0xFF888888 (Color.GRAY) and marks the selected script, while -1 is
        // 0xFFFFFFFF (Color.WHITE) for the other button. Arabic starts out selected.
        assertEquals(-7829368, background(activity, R.id.setArabicButton));
        Launch.tap(activity, R.id.setUrduButton);
        assertEquals(-7829368, background(activity, R.id.setUrduButton));
        assertEquals(-1, background(activity, R.id.setArabicButton));
        Launch.tap(activity, R.id.tabHome);
        Launch.tapRow(activity, R.id.listview_product, 0);
        // After Urdu is chosen, the dua list's second line, the dua text and the Counters list all
        // switch to the Urdu text.
        assertEquals("Dua 1: daily نمونے کی دعا نمبر 1\n(مثال)", Launch.row(activity, R.id.listview_product_dua, 0));
        Launch.tapRow(activity, R.id.listview_product_dua, 0);
        assertEquals("نمونے کی دعا نمبر 1\n(مثال)", Launch.text(activity, R.id.textViewDuaText));
        Launch.tap(activity, R.id.tabCounters);
        assertEquals("نمونے کا ذکر ١ 0", Launch.row(activity, R.id.listview_product_zikr, 0));
        Launch.tap(activity, R.id.tabSettings);
        assertEquals(-7829368, background(activity, R.id.setUrduButton));
        // A lone ACTION_DOWN on the Arabic preview, with no up event, is enough to switch back to
        // Arabic.
        activity.findViewById(R.id.arabicTextView).dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(-7829368, background(activity, R.id.setArabicButton));
    }

    @Test
    public void moreSettingsRowsStartTheirIntentsOrAboutAndTheBackButtonsReturn() {
        HomeActivity activity = openSettings();
        Launch.tap(activity, R.id.moreSettingsButton);
        assertTrue(Launch.screen(activity) instanceof MoreSettingsFragment);
        assertEquals(8, ((android.widget.ListView) activity.findViewById(R.id.listview_product_moresettings)).getCount());
        // Row 3 starts an intent that carries the ACTION_SEND mail in its EXTRA_INTENT, so it is
        // unwrapped before checking.
        Launch.tapRow(activity, R.id.listview_product_moresettings, 3);
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        Launch.tapRow(activity, R.id.listview_product_moresettings, 4);
        mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Row 4's subject ends with a space and 1.0.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(" 1.0"));
        Launch.tapRow(activity, R.id.listview_product_moresettings, 5);
        // Row 5 opens the app's own package page through a market URI.
        assertEquals("market://details?id=com.app.cobweb.aldua", shadowOf(activity).getNextStartedActivity().getDataString());
        Launch.tapRow(activity, R.id.listview_product_moresettings, 6);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        Launch.tapRow(activity, R.id.listview_product_moresettings, 1);
        // getNextStartedActivity removes each intent it returns, so null here means row 1 started
        // nothing new; the screen also stays put.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(Launch.screen(activity) instanceof MoreSettingsFragment);
        Launch.tapRow(activity, R.id.listview_product_moresettings, 7);
        assertTrue(Launch.screen(activity) instanceof AboutUsFragment);
        Launch.tap(activity, R.id.aboutusBackBtn);
        assertTrue(Launch.screen(activity) instanceof MoreSettingsFragment);
        Launch.tap(activity, R.id.moreSettinsBackBtn);
        assertTrue(Launch.screen(activity) instanceof SettingsFragment);
    }

    @Test
    public void theBackKeyExitsFromEveryTopLevelScreen() {
        // Each tab gets a fresh activity, since one back press from any top-level tab finishes the
        // activity it was in.
        for (int tab : new int[]{R.id.tabHome, R.id.tabBookmarks, R.id.tabCounters, R.id.tabSettings, R.id.tabAbout}) {
            HomeActivity activity = Launch.start();
            Launch.tap(activity, tab);
            Launch.back(activity);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void essentialsOpensFromHomeAndGoesBackHome() {
        HomeActivity activity = Launch.start();
        Launch.tap(activity, R.id.essentialbutton);
        assertTrue(Launch.screen(activity) instanceof EssentialsFragment);
        Launch.tap(activity, R.id.essentialBackBtn);
        assertTrue(Launch.screen(activity) instanceof HomeFragment);
        // Both the essentials back button and the back key return to Home.
        Launch.tap(activity, R.id.essentialbutton);
        Launch.back(activity);
        assertTrue(Launch.screen(activity) instanceof HomeFragment);
    }
}
