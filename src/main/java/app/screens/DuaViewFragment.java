/*
 * Shows one dua at a time from the shared AppState fields and steps through the list from
 * duadb.getIkhtiyarDuas by AppState.duaPosition, playing the matching raw audio resource. Swipes,
 * showNextDua, showPreviousDua and advanceDua (called when a track completes) change
 * AppState.duaPosition and duaId and call duadb.loadDuaAlt. They then redraw the view, rebuild the
 * MediaPlayer and reset the tap counter. The play button's listener depends on a boolean stored
 * under productId in the "alDuaAudioProductIdPref" preferences, which callback b sets.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.app.AnimationUtil;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarHolder;
import android.support.v7.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.app.cobweb.aldua.HomeActivity;
import com.app.cobweb.aldua.R;

import app.dua.DuaDatabase;
import app.model.DuaEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class DuaViewFragment extends android.support.v4.app.Fragment implements u0.g_2 {

    /**
     * The single player for the current dua. prepareDuaAudio and prepareTrack release it and
     * assign a new instance, so code must read this field again rather than keep an older
     * reference.
     */
    public MediaPlayer mp;
    /**
     * Taps counted on the current dua. It is reset to 0 whenever the dua changes and compared with
     * AppState.repeatCount to decide when the counter is hidden.
     */
    public int taqrarTracker;
    /**
     * Replaced with a new instance by resetDuaView, updateBookmarkIcon and advanceDua, and null
     * until resetDuaView first runs.
     */
    public DuaDatabase duadb;
    /**
     * Entries stepped through by AppState.duaPosition; the duaNumber of the entry at that position
     * becomes AppState.duaId.
     */
    public ArrayList<DuaEntry> altDuas;
    public u0.c_2 billingClient;
    /**
     * Changed only in b, which removes productId from it when the result's a field is 1.
     */
    public ArrayList productIds = new ArrayList< >();
    /**
     * Serves both as the preferences key for the purchased flag and as the id matched against each
     * purchase's b().
     */
    public String productId = "aldua_inapp02";
    /**
     * Passed to billingClient.f from b. When its result's a field is 0 it stores the purchased
     * flag and shows a toast, but it leaves the play button's listener unchanged.
     */
    public u0.b_2 purchaseListener = new u0.b_2() {
        @Override
        public final void a(u0.f_2 billingResult) {
            if (billingResult.a == 0) {
                DuaViewFragment.saveProductPurchased(getActivity().getApplicationContext(), DuaViewFragment.this.productId, Boolean.valueOf(true));
                Toast.makeText(getActivity().getApplicationContext(), "جزاك الله خير", 1).show();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ((AppCompatActivity) getActivity()).getActionBarHolder().enableCustomView();
        ((AppCompatActivity) getActivity()).getActionBarHolder().setCustomView(R.layout.abs_layout_duaviewbm);
        // Inflated without a parent, so no parent layout params are applied to the root view.
        return layoutInflater.inflate(R.layout.fragment_duaviewcontrollerbm, null);
    }

    @Override
    public void onActivityCreated() {
        // Setting mCalled satisfies the support Fragment's check that the super callback ran,
        // since super is not called here; onPause and onResume do the same.
        mCalled = true;
        AppState.sessionActive = 1;
        // The stored purchase flag, false when never saved. It selects the play button's listener
        // at the end of this method.
        boolean purchasedStatusFromSharedPref = getActivity().getApplicationContext().getSharedPreferences("alDuaAudioProductIdPref", 0).getBoolean(this.productId, false);
        View customView = getLayoutInflater().inflate(R.layout.abs_layout_duaviewbm, null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(0);
        ActionBarHolder actionBarHolder = ((HomeActivity) getActivity()).getActionBarHolder();
        customView.setLayoutParams(layoutParams);

        actionBarHolder.actionBar.setCustomView(customView);


        ActionBarHolder actionBarHolder2 = ((HomeActivity) getActivity()).getActionBarHolder();
        // Clearing and then setting DISPLAY_SHOW_CUSTOM turns on only that bit and keeps the rest.
        // For example, options 8 (DISPLAY_SHOW_TITLE) become 8 | 16 = 24.
        actionBarHolder2.actionBar.setDisplayOptions((actionBarHolder2.actionBar.getDisplayOptions() & ~ActionBar.DISPLAY_SHOW_CUSTOM) | ActionBar.DISPLAY_SHOW_CUSTOM);

        ImageButton bookmarkButton = getActivity().findViewById(R.id.bmBtnBM);
        bookmarkButton.setOnClickListener(new RemoveBookmarkClickListener(this));
        ImageButton goBackFromAlDuaBtn = getActivity().findViewById(R.id.gobackFromDuaBtnBM);
        goBackFromAlDuaBtn.setOnClickListener(new BookmarkResetClickListener(this));
        mView.findViewById(R.id.exportBtnBM).setOnClickListener(new ShareClickListener2(this));
        // Must come before getIkhtiyarDuas, because resetDuaView creates duadb, which is null
        // until then.
        resetDuaView();
        altDuas = duadb.getIkhtiyarDuas();
        // Key events go only to the focused view, so the custom view is made focusable and given
        // focus; otherwise PurchaseBackKeyListener would never receive the back key.
        View contentView = ((AppCompatActivity) getActivity()).getActionBarHolder().getCustomView();
        contentView.setFocusableInTouchMode(true);
        contentView.requestFocus();
        contentView.setOnKeyListener(new PurchaseBackKeyListener(this));


        ImageButton aldduaPlayBtn;
        // Both branches look up the same button and differ only in its listener. When b confirms a
        // purchase, it later swaps the listener for a play/pause one.
        if (purchasedStatusFromSharedPref) {
            aldduaPlayBtn = (ImageButton) getActivity().findViewById(R.id.playBtnBM);
            aldduaPlayBtn.setOnClickListener(new PlayPauseClickListener3(this, aldduaPlayBtn));
        } else  {
            aldduaPlayBtn = (ImageButton) getActivity().findViewById(R.id.playBtnBM);
            aldduaPlayBtn.setOnClickListener(new PurchaseStartClickListener(this));
        }
    }

    @Override
    public void onPause() {
        mCalled = true;
        // The player is released here, so it has to be rebuilt before any further use; onResume
        // does this through resetDuaView.
        mp.stop();
        mp.release();
        // Copies the stored purchase flag into AppState.audioPurchased, using false when the key
        // is absent.
        AppState.audioPurchased = getActivity()
                .getApplicationContext()
                .getSharedPreferences("alDuaAudioProductIdPref", 0)
                .getBoolean(this.productId, false);
    }

    @Override
    public void onResume() {
        mCalled = true;
        // Calls loadDuaAlt for the current AppState.duaId before resetDuaView redraws from
        // AppState. It relies on the duadb that onActivityCreated created, which runs before
        // onResume.
        duadb.loadDuaAlt();
        resetDuaView();
    }

    /************************************* Methods Start *************************************/

    /**
     * Fades in the tap counter and makes it count taps.
     */
    public void showTapCounter() {
        View counterFrame = mView.findViewById(R.id.taqrarFrameBM);
        View counterLabel = mView.findViewById(R.id.taqrarLabelBM);
        // Alpha goes from 0 to 1 over 1000 ms after a 50 ms delay. fillAfter keeps the views fully
        // visible once the animation ends, because the views' own alpha is never changed.
        Animation fade = AnimationUtil.alphaAnimation(0.0f, 1.0f, 1000);
        fade.setStartOffset(50);
        fade.setFillAfter(true);
        counterFrame.startAnimation(fade);
        Animation fade2 = AnimationUtil.alphaAnimation(0.0f, 1.0f, 1000);
        fade2.setStartOffset(50);
        fade2.setFillAfter(true);
        counterLabel.startAnimation(fade2);
        // Taps are counted only while this listener is attached; hideTapCounter removes it.
        counterFrame.setOnClickListener(new TaqrarCounterListener2(this));
    }

    /**
     * Hides the tap counter once the target number of taps is reached.
     */
    public void hideTapCounter() {
        // Only an exact match hides the counter. With repeatCount 3, the third tap sets
        // taqrarTracker to 3, and the counter fades out and stops taking taps. When navigation
        // calls this just after resetting the tracker to 0, it fades out only if repeatCount is 0.
        if (taqrarTracker == AppState.repeatCount) {
            View counterFrame = mView.findViewById(R.id.taqrarFrameBM);
            View counterLabel = mView.findViewById(R.id.taqrarLabelBM);
            Animation fade = AnimationUtil.alphaAnimation(1.0f, 0.0f, 1000);
            fade.setStartOffset(50);
            fade.setFillAfter(true);
            counterFrame.startAnimation(fade);
            Animation fade2 = AnimationUtil.alphaAnimation(1.0f, 0.0f, 1000);
            fade2.setStartOffset(50);
            fade2.setFillAfter(true);
            counterLabel.startAnimation(fade2);
            counterFrame.setOnClickListener(null);
        }
    }

    /**
     * Stop playback on audio track.
     */
    public void stopPlayback() {
        // A stopped MediaPlayer must be prepared again before it can start, so prepareDuaAudio
        // builds a fresh, prepared player for the next play.
        mp.stop();
        prepareDuaAudio();
        getActivity().findViewById(R.id.playBtnBM).setBackgroundResource(R.drawable.play);
    }

    /**
     * Setup audio stream.
     */
    public void prepareDuaAudio() {
        final ImageButton playButton = getActivity().findViewById(R.id.playBtnBM);
        playButton.setBackgroundResource(R.drawable.play);

        String id = "dua" + AppState.duaId;
        Uri audioUri = Uri.parse("android.resource://" + getActivity().getPackageName() + "/raw/" + id);
        try {
            // The previous player is released before the field is replaced, so its native
            // resources are not held.
            if (mp != null) {
                mp.release();
            }
            mp = new MediaPlayer();
            mp.setDataSource(getActivity().getApplicationContext(), audioUri);
            mp.prepare();
            duadb.loadIkhtiyarAlSoat();
            // Any nonzero loopEnabled makes the player loop. A looping MediaPlayer never fires its
            // completion listener, so auto-advance happens only when looping is off.
            if (AppState.loopEnabled == 0) {
                mp.setLooping(false);
            } else {
                mp.setLooping(true);
            }
        } catch (Exception e) {
            // Failures are only printed, and the completion listener below is still attached to
            // the new player.
            e.printStackTrace();
        }
        // On completion, autoplay 0 only resets the icon. Otherwise playback advances while
        // lastDuaId is above the numeric duaId: lastDuaId 40 with duaId "37" moves on, while duaId
        // "40" stops and rebuilds the player.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                duadb.loadSoatAlatool();
                if (AppState.autoPlayEnabled == 0) {
                    playButton.setBackgroundResource(R.drawable.play);
                } else if (AppState.lastDuaId > Integer.parseInt(AppState.duaId)) {
                    // advanceDua replaces mp through prepareTrack, and the field is read at call
                    // time, so this start() plays the new dua rather than the finished one.
                    advanceDua(DuaViewFragment.this);
                    mp.start();
                } else {
                    mp.stop();
                    stopPlayback();
                }
            }
        });
    }

    /**
     * Setup audio stream; the play button is left as it is.
     */
    public void prepareTrack() {

        // Same setup as prepareDuaAudio except that the play button icon is not touched, so during
        // auto-advance the pause icon stays while the next track starts.
        String id = "dua" + AppState.duaId;
        Uri audioUri = Uri.parse("android.resource://" + getActivity().getPackageName() + "/raw/" + id);
        try {
            if (mp != null) {
                mp.release();
            }
            mp = new MediaPlayer();
            mp.setDataSource(getActivity().getApplicationContext(), audioUri);
            mp.prepare();
            duadb.loadIkhtiyarAlSoat();
            if (AppState.loopEnabled == 0) {
                mp.setLooping(false);
            } else {
                mp.setLooping(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                duadb.loadSoatAlatool();
                // With autoplay off, completion changes nothing, not even the icon.
                if (AppState.autoPlayEnabled != 0) {
                 if (AppState.lastDuaId > Integer.parseInt(AppState.duaId)) {
                    advanceDua(DuaViewFragment.this);
                    mp.start();
                } else {
                    mp.stop();
                    stopPlayback();
                }
                }
            }
        });
    }


    /**
     * Updates dua view.
     */
    public void resetDuaView() {
        // Counting starts again for each dua shown.
        taqrarTracker = 0;
        View counterFrame = mView.findViewById(R.id.taqrarFrameBM);
        View counterLabel = mView.findViewById(R.id.taqrarLabelBM);
        // A fade from 0 to 0 with fillAfter hides the counter at once and keeps it hidden until
        // showTapCounter fades it in.
        Animation fade = AnimationUtil.alphaAnimation(0.0f, 0.0f, 1000);
        fade.setStartOffset(50);
        fade.setFillAfter(true);
        counterFrame.startAnimation(fade);
        Animation fade2 = AnimationUtil.alphaAnimation(0.0f, 0.0f, 1000);
        fade2.setStartOffset(50);
        fade2.setFillAfter(true);
        counterLabel.startAnimation(fade2);
        // A new database helper is created on every reset; loadFontSize and the later load calls
        // run on it.
        duadb = new DuaDatabase(getActivity());
        duadb.loadFontSize();
        ((TextView) mView.findViewById(R.id.textViewDuaTafseelBM)).setText(AppState.duaExplanation);
        TextView duaTextView = mView.findViewById(R.id.textViewDuaTextBM);
        duaTextView.setText(AppState.duaText);
        // A right swipe goes to the next dua and a left swipe to the previous one; vertical swipes
        // do nothing.
        mView.findViewById(R.id.duatextScrollViewBM).setOnTouchListener(new SwipeTouchListener(getActivity()) {
            @Override
            public void onSwipeRight() {
                DuaViewFragment.showNextDua(DuaViewFragment.this);
            }

            @Override
            public void onSwipeLeft() {
                DuaViewFragment.showPreviousDua(DuaViewFragment.this);
            }

            @Override
            public void onSwipeDown() {
            }

            @Override
            public void onSwipeUp() {
            }
        });
        TextView translationView = mView.findViewById(R.id.textViewDuaTurjumaTextBM);
        translationView.setText(AppState.duaTranslation);
        duaTextView.setTypeface(Typeface.createFromAsset(getActivity().getBaseContext().getAssets(), AppState.fontPath));
        duaTextView.setTextSize(AppState.fontSize);
        // Translation text is 5/8 of the dua font size, rounded up: fontSize 24 gives 15, and
        // fontSize 30 gives 18.75, which becomes 19.
        translationView.setTextSize((int) Math.ceil(AppState.fontSize * 0.625));
        // updateBookmarkIcon assigns its own DuaDatabase to duadb, so the two load calls after it
        // run on that instance.
        updateBookmarkIcon();
        duadb.loadMaxIkhtiyarDua();
        duadb.loadTaqrarAlt();
        // The counter appears only when repeatCount is positive, and repeatCount is checked after
        // loadTaqrarAlt. Otherwise the zero-alpha fade above keeps it hidden.
        if (AppState.repeatCount > 0) {
            showTapCounter();
        }
        // The player is rebuilt last, so the audio matches the AppState.duaId that the view now
        // shows.
        prepareDuaAudio();
    }

    /**
     * Shows next Dua.
     */
    public static void showNextDua(DuaViewFragment duaViewFragment) {
        // Playback stops even at the last dua, where nothing else changes.
        duaViewFragment.stopPlayback();
        // The end is detected by dua number rather than list position: nothing moves when the
        // current duaId equals lastDuaId.
        if (Integer.parseInt(AppState.duaId) != AppState.lastDuaId) {
            TextView taqrarLabel = duaViewFragment.mView.findViewById(R.id.taqrarLabelBM);
            duaViewFragment.taqrarTracker = 0;
            taqrarLabel.setText(String.valueOf(duaViewFragment.taqrarTracker));
            duaViewFragment.hideTapCounter();
            // Position and id change before loadDuaAlt so that it loads the new entry. Keeping the
            // list index in range relies on lastDuaId being the number of the last entry in
            // altDuas.
            AppState.duaPosition++;
            AppState.duaId = String.valueOf(duaViewFragment.altDuas.get(AppState.duaPosition).duaNumber);
            duaViewFragment.duadb.loadDuaAlt();
            // The text starts 1000 px to the left and slides into place over 500 ms, so the new
            // dua enters from the left.
            TranslateAnimation translateAnimation = new TranslateAnimation(-1000.0f, 0.0f, 0.0f, 0.0f);
            TextView textViewDuaText = duaViewFragment.mView.findViewById(R.id.textViewDuaTextBM);
            TextView textViewDuaTurjumaText = duaViewFragment.mView.findViewById(R.id.textViewDuaTurjumaTextBM);
            // The text views were looked up before resetDuaView, which keeps the same views, so
            // the slide applies to the new text.
            duaViewFragment.resetDuaView();
            translateAnimation.setDuration(500);
            translateAnimation.setFillAfter(true);
            textViewDuaText.startAnimation(translateAnimation);
            textViewDuaTurjumaText.startAnimation(translateAnimation);
        }
    }

    /**
     * Shows previous Dua.
     */
    public static void showPreviousDua(DuaViewFragment duaViewFragment) {
        duaViewFragment.stopPlayback();
        // Stops at list position 0; unlike showNextDua, this check uses the position rather than
        // the dua number.
        if (AppState.duaPosition != 0) {
            TextView taqrarLabel = duaViewFragment.mView.findViewById(R.id.taqrarLabelBM);
            duaViewFragment.taqrarTracker = 0;
            taqrarLabel.setText(String.valueOf(duaViewFragment.taqrarTracker));
            duaViewFragment.hideTapCounter();
            AppState.duaPosition--;
            AppState.duaId = String.valueOf(duaViewFragment.altDuas.get(AppState.duaPosition).duaNumber);
            duaViewFragment.duadb.loadDuaAlt();
            // A positive start offset makes the text slide in from the right.
            TranslateAnimation translateAnimation = new TranslateAnimation(1000.0f, 0.0f, 0.0f, 0.0f);
            TextView textViewDuaText = duaViewFragment.mView.findViewById(R.id.textViewDuaTextBM);
            TextView textViewDuaTurjumaText = duaViewFragment.mView.findViewById(R.id.textViewDuaTurjumaTextBM);
            duaViewFragment.resetDuaView();
            translateAnimation.setDuration(500);
            translateAnimation.setFillAfter(true);
            textViewDuaText.startAnimation(translateAnimation);
            textViewDuaTurjumaText.startAnimation(translateAnimation);
        }
    }

    /**
     * Open list of BookmarksFragment.
     */
    public static void openTutorialList(DuaViewFragment duaViewFragment) {
        // Audio is stopped before the list screen replaces this one.
        duaViewFragment.stopPlayback();
        FragmentManager fragmentManager = duaViewFragment.getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
        // The four animations are enter, exit, pop-enter and pop-exit. The list slides in from the
        // left, the reverse of the direction used when a dua is opened from the list.
        transaction.setCustomAnimations(
                R.anim.enter_from_left, R.anim.exit_to_right,
                R.anim.enter_from_right, R.anim.exit_to_left
        );
        // A new BookmarksFragment is created on every call.
        transaction.replace(new BookmarksFragment());
        transaction.commit();
    }

    /**
     * Sets the bookmark icon from the stored bookmark flag of the current dua.
     */
    public void updateBookmarkIcon() {
        this.duadb = new DuaDatabase(getActivity());
        // The query needs an open database, which is closed again before the icon is set.
        this.duadb.ensureOpen();
        // Integer.valueOf normalises the id, so "007" becomes "7", and throws
        // NumberFormatException when duaId is not numeric.
        Cursor cursor = this.duadb.database.rawQuery("SELECT alm_al_ikthiyar FROM DUA WHERE raqam_al_dua='" + Integer.valueOf(AppState.duaId).toString() + "'", null);
        cursor.moveToFirst();
        int bookmarkFlag = 0;
        // If several rows match, the last one wins. With no row the flag stays 0 and the off icon
        // is shown, while any nonzero value counts as bookmarked.
        while (!cursor.isAfterLast()) {
            bookmarkFlag = cursor.getInt(0);
            cursor.moveToNext();
        }
        cursor.close();
        this.duadb.closeDatabase();
        boolean bookmarked = bookmarkFlag != 0;
        ((ImageButton) getActivity().findViewById(R.id.bmBtnBM))
                .setImageResource(!bookmarked ? R.drawable.bookmarkoff : R.drawable.bookmarkon);
    }

    /************************************* Methods End *************************************/


    /**
     * Skip to next dua.
     */
    public static void advanceDua(DuaViewFragment duaViewFragment) {
        // The completion listeners shown call this only when lastDuaId is above the current id, so
        // they never reach this branch.
        if (Integer.parseInt(AppState.duaId) == AppState.lastDuaId) {
            duaViewFragment.stopPlayback();
            duaViewFragment.mp.stop();
        } else {
            TextView taqrarLabel = duaViewFragment.mView.findViewById(R.id.taqrarLabelBM);
            duaViewFragment.taqrarTracker = 0;
            taqrarLabel.setText(String.valueOf(duaViewFragment.taqrarTracker));
            duaViewFragment.hideTapCounter();
            // Same step as showNextDua, but the view is rebuilt inline with prepareTrack instead
            // of resetDuaView, so the play icon is left as it is.
            AppState.duaPosition++;
            AppState.duaId = String.valueOf(duaViewFragment.altDuas.get(AppState.duaPosition).duaNumber);
            duaViewFragment.duadb.loadDuaAlt();
            TranslateAnimation translateAnimation = new TranslateAnimation(-1000.0f, 0.0f, 0.0f, 0.0f);
            TextView textViewDuaText = duaViewFragment.mView.findViewById(R.id.textViewDuaTextBM);
            TextView textViewDuaTurjumaText = duaViewFragment.mView.findViewById(R.id.textViewDuaTurjumaTextBM);
            duaViewFragment.taqrarTracker = 0;
            ImageButton counterFrame = duaViewFragment.mView.findViewById(R.id.taqrarFrameBM);
            View counterLabel = duaViewFragment.mView.findViewById(R.id.taqrarLabelBM);
            // The zero-to-zero fades hide the counter at once, as in resetDuaView.
            Animation fade = AnimationUtil.alphaAnimation(0.0f, 0.0f, 1000);
            fade.setStartOffset(50);
            fade.setFillAfter(true);
            counterFrame.startAnimation(fade);
            Animation fade2 = AnimationUtil.alphaAnimation(0.0f, 0.0f, 1000);
            fade2.setStartOffset(50);
            fade2.setFillAfter(true);
            counterLabel.startAnimation(fade2);
            duaViewFragment.duadb = new DuaDatabase(duaViewFragment.getActivity());
            duaViewFragment.duadb.loadFontSize();
            ((TextView) duaViewFragment.mView.findViewById(R.id.textViewDuaTafseelBM)).setText(AppState.duaExplanation);
            TextView duaTextView = duaViewFragment.mView.findViewById(R.id.textViewDuaTextBM);
            duaTextView.setText(AppState.duaText);
            // SwipeTouchListener2 maps swipes the same way as resetDuaView's inline listener:
            // right for next, left for previous.
            duaViewFragment.mView.findViewById(R.id.duatextScrollViewBM).setOnTouchListener(new SwipeTouchListener2(duaViewFragment, duaViewFragment.getActivity()));
            TextView translationView = duaViewFragment.mView.findViewById(R.id.textViewDuaTurjumaTextBM);
            translationView.setText(AppState.duaTranslation);
            duaTextView.setTypeface(Typeface.createFromAsset(duaViewFragment.getActivity().getBaseContext().getAssets(), AppState.fontPath));
            duaTextView.setTextSize(AppState.fontSize);
            translationView.setTextSize((int) Math.ceil(AppState.fontSize * 0.625));
            duaViewFragment.updateBookmarkIcon();
            duaViewFragment.duadb.loadMaxIkhtiyarDua();
            duaViewFragment.duadb.loadTaqrarAlt();
            if (AppState.repeatCount > 0) {
                duaViewFragment.showTapCounter();
            }
            duaViewFragment.prepareTrack();
            translateAnimation.setDuration(500);
            translateAnimation.setFillAfter(true);
            textViewDuaText.startAnimation(translateAnimation);
            textViewDuaTurjumaText.startAnimation(translateAnimation);
        }
        // Runs in both branches and leaves mp as a freshly prepared player for AppState.duaId. The
        // completion listener calls mp.start() on it as soon as this returns.
        duaViewFragment.prepareTrack();
    }

    /**
     * Listener for counting number of taps on screen.
     */
    public class TaqrarCounterListener2 implements View.OnClickListener {
        private final DuaViewFragment duaViewFragment;

        private TaqrarCounterListener2(DuaViewFragment duaViewFragment) {
            this.duaViewFragment = duaViewFragment;
        }

        @Override
        public final void onClick(View view) {
            // Each tap raises the count and displays it; hideTapCounter then fades the counter
            // once the count equals repeatCount.
            duaViewFragment.taqrarTracker++;
            ((TextView) duaViewFragment.mView.findViewById(R.id.taqrarLabelBM))
                    .setText(String.valueOf(duaViewFragment.taqrarTracker));
            duaViewFragment.hideTapCounter();
            // Each tap gets its own short-lived player, released in its own completion callback,
            // so mp is never touched.
            MediaPlayer tock = MediaPlayer.create(duaViewFragment.getActivity(), R.raw.tock);
            tock.setOnCompletionListener(MediaPlayer::release);
            tock.start();
        }
    }


    @Override
    public void b(u0.f_2 billingResult, List<Purchase> list) {
        // Three result values are handled: 0 with a non-null list, 7, and 1. Any other value does
        // nothing.
        int i = billingResult.a;
        if (i == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // Only purchases whose b() equals productId are processed; all others are skipped.
                if (purchase.b().equals(this.productId)) {
                    int purchaseState = purchase.a();
                    // When a() is 1 and the purchase JSON's "acknowledged" is true or missing (the
                    // default is true), the flag is saved and the button switches to
                    // PlayPauseClickListener2. Otherwise billingClient.f runs, and the flag is
                    // saved only if purchaseListener receives 0.
                    if (purchaseState == 1) {
                        if (purchase.c.optBoolean("acknowledged", true)) {
                            saveProductPurchased(getActivity().getApplicationContext(), this.productId, Boolean.valueOf(true));
                            Toast.makeText(getActivity().getApplicationContext(), "جزاك الله خير", 1).show();
                            ImageButton allDuaPlayBtn = (ImageButton) getActivity().findViewById(R.id.playBtnBM);
                            allDuaPlayBtn.setOnClickListener(new PlayPauseClickListener2(this, allDuaPlayBtn));
                        } else {
                            u0.a_2.a_3 newBuilder = new u0.a_2.a_3();
                            JSONObject jSONObject = purchase.c;
                            // Takes "token" from the purchase JSON and falls back to
                            // "purchaseToken" when that key is absent.
                            newBuilder.a = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                            this.billingClient.f(newBuilder.a(), this.purchaseListener);
                        }
                    } else if (purchaseState == 2) {
                    } else {
                        purchase.a();
                    }
                }
            }
        } else if (i == 7) {
            // Value 7 saves the flag and gives the play button an inline play/pause toggle without
            // examining the purchase list.
            saveProductPurchased(getActivity().getApplicationContext(), this.productId, Boolean.valueOf(true));
            final ImageButton playButton = (ImageButton) getActivity().findViewById(R.id.playBtnBM);
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toggle follows the player's current state and reads the mp field on each
                    // click, so it acts on whichever player was prepared last.
                    if (mp.isPlaying()) {
                        mp.pause();
                        playButton.setBackgroundResource(R.drawable.play);
                    } else {
                        mp.start();
                        playButton.setBackgroundResource(R.drawable.pause);
                    }
                }
            });
        } else if (i == 1) {
            // Value 1 removes productId from productIds and calls billingClient.g().
            this.productIds.remove(this.productId);
            this.billingClient.g();
        }
    }

    /**
     * Saves boolean value for audio products that are purchased.
     * @param context
     * @param s
     * @param value
     */
    public static void saveProductPurchased(Context context, String s, Boolean value) {
        // Writes to the same preferences file and key that onActivityCreated and onPause read;
        // commit() writes to storage before returning.
        SharedPreferences.Editor edit = context.getSharedPreferences("alDuaAudioProductIdPref", 0).edit();
        edit.putBoolean(s, value);
        edit.commit();
    }

}
