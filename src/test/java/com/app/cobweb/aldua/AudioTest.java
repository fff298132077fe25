/*
 * Drives the dua screens' audio from end to end under Robolectric. Each test starts HomeActivity
 * through the Launch helpers, opens a dua, and may feed a purchase list to the screen. It then
 * taps play and fires the ShadowMediaPlayer's completion to step through playback. paid reads the
 * saved purchase flag from shared preferences, purchase builds a billing Purchase from JSON, and
 * background reports which drawable a button was given. Daily's first dua is dua 1, and dua 2
 * follows it.
 */
package com.app.cobweb.aldua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;

import app.dua.DuaDatabase;
import app.screens.DuaViewFragment;
import app.screens.DuaViewFragment2;
import app.screens.SettingsFragment;

import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    /**
     * False when the preference was never written, as on an install with nothing bought.
     */
    static boolean paid(HomeActivity activity) {
        return activity.getSharedPreferences("alDuaAudioProductIdPref", Context.MODE_PRIVATE)
                .getBoolean("aldua_inapp02", false);
    }

    static List<Purchase> purchase(boolean acknowledged) throws Exception {
        // Only the acknowledged flag differs between callers.
        return Collections.singletonList(new Purchase("{\"productId\":\"aldua_inapp02\",\"purchaseState\":1,"
                + "\"purchaseToken\":\"token\",\"acknowledged\":" + acknowledged + "}"));
    }

    static int background(HomeActivity activity, int id) {
        // getCreatedFromResId gives the resource the background drawable was inflated from, so it
        // can be compared with R.drawable ids.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** Opens Daily's first dua and buys the audio as the store would deliver it. */
    static DuaViewFragment2 buy(HomeActivity activity) throws Exception {
        Launch.tapRow(activity, R.id.listview_product, 0);
        Launch.tapRow(activity, R.id.listview_product_dua, 0);
        DuaViewFragment2 fragment = (DuaViewFragment2) Launch.screen(activity);
        fragment.b(new u0.f_2(0), purchase(true));
        return fragment;
    }

    /** The sound comes to its end; its completion runs at once. */
    static void end(DuaViewFragment2 dua) {
        shadowOf(dua.mediaPlayer).invokeCompletionListener();
    }

    @Test
    public void unpaidPlayAndBuyButtonsRunTheBillingFlowWhichEndsUnpaid() {
        HomeActivity activity = BrowseTest.openDailyDua(0);
        DuaViewFragment2 dua = (DuaViewFragment2) Launch.screen(activity);
        Launch.tap(activity, R.id.playBtn);
        // With nothing bought, play starts no sound. Each screen with a play or buy button keeps
        // its product or purchase list empty, and the saved flag stays false.
        assertTrue(dua.ownedProducts.isEmpty());
        assertFalse(dua.billingHelper.h());
        assertFalse(dua.mediaPlayer.isPlaying());
        Launch.tap(activity, R.id.tabSettings);
        SettingsFragment settings = (SettingsFragment) Launch.screen(activity);
        Launch.tap(activity, R.id.purchaseButton);
        Launch.tap(activity, R.id.restoreButton);
        assertTrue(settings.purchases.isEmpty());
        assertFalse(settings.billingClient.h());
        Launch.tap(activity, R.id.tabBookmarks);
        Launch.tapRow(activity, R.id.listview_bookmarks, 0);
        DuaViewFragment viewer = (DuaViewFragment) Launch.screen(activity);
        Launch.tap(activity, R.id.playBtnBM);
        assertTrue(viewer.productIds.isEmpty());
        assertFalse(viewer.billingClient.h());
        assertFalse(paid(activity));
    }

    @Test
    public void aDeliveredPurchaseIsAcknowledgedSavedAndUnlocksPlay() throws Exception {
        HomeActivity activity = BrowseTest.openDailyDua(0);
        DuaViewFragment2 dua = (DuaViewFragment2) Launch.screen(activity);
        Launch.tap(activity, R.id.playBtn);
        // A purchase delivered with acknowledged false is expected to set the saved flag straight
        // away.
        dua.b(new u0.f_2(0), purchase(false));
        assertTrue(paid(activity));
        dua.b(new u0.f_2(7), null);
        Launch.tap(activity, R.id.playBtn);
        assertTrue(dua.mediaPlayer.isPlaying());
        Launch.tap(activity, R.id.tabBookmarks);
        Launch.tapRow(activity, R.id.listview_bookmarks, 0);
        DuaViewFragment viewer = (DuaViewFragment) Launch.screen(activity);
        // The bookmark viewer is handed the purchase as well before its own play button is
        // expected to start viewer.mp.
        viewer.b(new u0.f_2(0), purchase(true));
        Launch.tap(activity, R.id.playBtnBM);
        assertTrue(viewer.mp.isPlaying());
    }

    @Test
    public void playAndPauseToggleTheSoundAndTheButton() throws Exception {
        HomeActivity activity = Launch.start();
        DuaViewFragment2 dua = buy(activity);
        Launch.tap(activity, R.id.playBtn);
        assertTrue(dua.mediaPlayer.isPlaying());
        // The play button's background follows the player: the pause drawable while sounding, play
        // once stopped.
        assertEquals(R.drawable.pause, background(activity, R.id.playBtn));
        Launch.tap(activity, R.id.playBtn);
        assertFalse(dua.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play, background(activity, R.id.playBtn));
    }

    @Test
    public void atTheEndOfASoundDuaModeSaysWhetherTheNextDuaPlays() throws Exception {
        HomeActivity activity = Launch.start();
        DuaViewFragment2 dua = buy(activity);
        Launch.tap(activity, R.id.playBtn);
        // With DUAMODE as it starts, the end of dua 1's sound moves on to dua 2 and plays it.
        end(dua);
        assertEquals("Dua 2: daily", Launch.text(activity, R.id.textViewDuaTafseel));
        assertTrue(dua.mediaPlayer.isPlaying());
        // After resetSoatAlatool, the next ending stays on dua 2 and leaves the player stopped.
        new DuaDatabase(activity).resetSoatAlatool();
        end(dua);
        assertEquals("Dua 2: daily", Launch.text(activity, R.id.textViewDuaTafseel));
        assertFalse(dua.mediaPlayer.isPlaying());
    }

    /** Ready to play: a stopped player would have to be prepared again before it could start. */
    static void assertReady(MediaPlayer player) {
        assertFalse(player.isPlaying());
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player).getState());
    }

    @Test
    public void atTheLastDuaTheSoundEndsReadyToPlayAgain() throws Exception {
        HomeActivity activity = Launch.start();
        DuaViewFragment2 dua = buy(activity);
        // A 200 px swipe moves on to the next dua, the last one in the list according to the
        // test's name.
        Launch.swipe(activity.findViewById(R.id.duatextScrollView), 200);
        Launch.tap(activity, R.id.playBtn);
        end(dua);
        end(dua);
        // After two completions at the last dua, the player must be PREPARED with the play icon
        // showing, so the next tap can start it without a new prepare. The tap and a third
        // completion then check that this holds again.
        assertReady(dua.mediaPlayer);
        assertEquals(R.drawable.play, background(activity, R.id.playBtn));
        Launch.tap(activity, R.id.playBtn);
        end(dua);
        assertReady(dua.mediaPlayer);
        Launch.tap(activity, R.id.tabBookmarks);
        // Row 2 is the last of the three seeded bookmarks; one completion there must also leave
        // viewer.mp ready.
        Launch.tapRow(activity, R.id.listview_bookmarks, 2);
        DuaViewFragment viewer = (DuaViewFragment) Launch.screen(activity);
        Launch.tap(activity, R.id.playBtnBM);
        shadowOf(viewer.mp).invokeCompletionListener();
        assertReady(viewer.mp);
    }

    @Test
    public void everyPlayerIsReleasedOnceDoneWith() throws Exception {
        HomeActivity activity = Launch.start();
        DuaViewFragment2 dua = buy(activity);
        Launch.tap(activity, R.id.taqrarFrame);
        Launch.tap(activity, R.id.playBtn);
        end(dua);
        Launch.swipe(activity.findViewById(R.id.duatextScrollView), 200);
        Launch.tap(activity, R.id.tabBookmarks);
        Launch.tapRow(activity, R.id.listview_bookmarks, 1);
        Launch.tap(activity, R.id.taqrarFrameBM);
        Launch.swipe(activity.findViewById(R.id.duatextScrollViewBM), 200);
        Launch.wait(1100);
        Launch.tap(activity, R.id.tabHome);
        // The walk above creates and leaves several players: taps on the repeat frame, playback,
        // swipes, a bookmark viewer and a wait. After returning Home, each player in
        // Launch.players must be in END, the state release() leaves a MediaPlayer in.
        for (MediaPlayer player : Launch.players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }
}
