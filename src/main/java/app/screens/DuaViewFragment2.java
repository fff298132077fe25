/*
 * Shows one dua at a time from the current category: its text, translation and explanation, a tap
 * counter for repeats, a bookmark icon and the dua's audio. The current dua is held in shared
 * AppState fields such as duaId, duaIndex and maxDuaId. The static navigation methods update these
 * fields and call database.loadDua() before redrawing. showDua redraws the screen from AppState,
 * reloads settings and ends in preparePlayer, which builds a MediaPlayer for the raw resource
 * "dua" plus the id. The billing callback b and purchaseListener store a purchase flag in the
 * alDuaAudioProductIdPref preferences, and onActivityCreated reads that flag to decide what the
 * play button does.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarHolder;
import android.support.v7.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.app.cobweb.aldua.HomeActivity;
import com.app.cobweb.aldua.R;

import java.util.ArrayList;
import java.util.List;

import app.dua.DuaDatabase;
import app.model.DuaItem;

/**
 * Receives billing results through the overridden method b. Most UI work goes through mView, the
 * inflated fragment_duaviewcontroller layout, while the action-bar buttons are looked up through
 * the activity.
 */
public final class DuaViewFragment2 extends android.support.v4.app.Fragment implements u0.g_2 {
    public DuaDatabase database;
    public MediaPlayer mediaPlayer;
    /**
     * Raw list of DuaItem entries for the current category, filled in onActivityCreated;
     * navigation reads it at AppState.duaIndex to get the next duaId.
     */
    public ArrayList duaList;
    /**
     * Taps counted on the counter frame for the shown dua. It is set back to 0 whenever a dua is
     * shown or navigation happens, and finishCounter compares it with AppState.repeatCount.
     */
    public int tapCount = 0;
    public ArrayList ownedProducts = new ArrayList();
    /**
     * Used both to pick the matching purchase in b and as the boolean key in the
     * alDuaAudioProductIdPref preferences.
     */
    public String productId = "aldua_inapp02";
    public u0.c_2 billingHelper;

    /**
     * Stops audio first, then replaces this screen with DualistFragment, passing the four slide
     * animation resources to the transaction.
     */
    public static void openChapterList(DuaViewFragment2 fragment) {
        fragment.stopPlayback();
        DualistFragment page = new DualistFragment();
        android.support.v4.app.FragmentManager fm = fragment.getActivity().getSupportFragmentManager();
        android.support.v4.app.FragmentTransaction ft = new android.support.v4.app.FragmentTransaction(fm);
        ft.setCustomAnimations(R.anim.enter_from_left,R.anim.exit_to_right,R.anim.enter_from_right,R.anim.exit_to_left);
        ft.replace(page);
        ft.commit();
    }

    public static void goToNextDua(DuaViewFragment2 fragment) {
        fragment.stopPlayback();
        // Nothing happens on the last dua: duaId is parsed as an integer and compared with
        // maxDuaId, so a swipe at the end of the category is ignored.
        if (Integer.valueOf(AppState.duaId) != AppState.maxDuaId) {
            TextView taqrarLabel = fragment.mView.findViewById(R.id.taqrarLabel);
            // The counter label is reset to 0 before finishCounter runs. With tapCount now 0,
            // finishCounter fades the counter out only when repeatCount is also 0.
            fragment.tapCount = 0;
            taqrarLabel.setText(fragment.tapCount+"");
            fragment.finishCounter();

            // The index and the id move together, so later checks against maxDuaId and later index
            // lookups both refer to the new dua.
            AppState.duaIndex++;
            AppState.duaId = String.valueOf(((DuaItem) fragment.duaList.get(AppState.duaIndex)).duaId);
            // loadDua is called with the updated duaId before showDua reads duaText,
            // duaTranslation and duaExplanation from AppState.
            fragment.database.loadDua();
            // Slides in from the left: x goes from -1000 px to 0 over 500 ms and holds at the end
            // through setFillAfter. The same animation object is started on both text views.
            TranslateAnimation slide = new TranslateAnimation(-1000, 0, 0,
                    0);

            TextView textViewDuaText = fragment.mView.findViewById(R.id.textViewDuaText);
            TextView textViewDuaTurjumaText = fragment.mView.findViewById(R.id.textViewDuaTurjumaText);

            fragment.showDua();

            slide.setDuration(500);
            slide.setFillAfter(true);
            textViewDuaText.startAnimation(slide);
            textViewDuaTurjumaText.startAnimation(slide);
        }
    }

    /**
     * Mirrors goToNextDua. It stops at index 0 instead of at maxDuaId, steps the index down, and
     * slides the text in from the right (x from 1000 to 0).
     */
    public static void goToPreviousDua(DuaViewFragment2 fragment) {
        fragment.stopPlayback();
        if (AppState.duaIndex != 0) {
            TextView taqrarLabel = fragment.mView.findViewById(R.id.taqrarLabel);
            fragment.tapCount = 0;
            taqrarLabel.setText(fragment.tapCount+"");

            fragment.finishCounter();

            AppState.duaIndex--;
            AppState.duaId = String.valueOf(((DuaItem) fragment.duaList.get(AppState.duaIndex)).duaId);
            fragment.database.loadDua();
            TranslateAnimation slide = new TranslateAnimation(1000, 0, 0,
                    0);

            TextView textViewDuaText = fragment.mView.findViewById(R.id.textViewDuaText);
            TextView textViewDuaTurjumaText = fragment.mView.findViewById(R.id.textViewDuaTurjumaText);

            fragment.showDua();

            slide.setDuration(500);
            slide.setFillAfter(true);
            textViewDuaText.startAnimation(slide);
            textViewDuaTurjumaText.startAnimation(slide);
        }
    }

    /**
     * Called from the completion handler in preparePlayer. At the last id it stops playback.
     * Otherwise it advances as goToNextDua does, but redraws the screen inline instead of calling
     * showDua, and builds its own player for the new id. The caller then starts the mediaPlayer
     * field, which by that point holds the new player.
     */
    public static void autoAdvance(DuaViewFragment2 fragment) {
        if (Integer.valueOf(AppState.duaId) == AppState.maxDuaId) {
            fragment.mediaPlayer.stop();
            fragment.stopPlayback();
        } else {
            TextView taqrarLabel = fragment.mView.findViewById(R.id.taqrarLabel);
            fragment.tapCount = 0;
            taqrarLabel.setText(fragment.tapCount+"");

            fragment.finishCounter();

            AppState.duaIndex++;
            AppState.duaId = String.valueOf(((DuaItem) fragment.duaList.get(AppState.duaIndex)).duaId);
            fragment.database.loadDua();
            TranslateAnimation slide = new TranslateAnimation(-1000, 0, 0,
                    0);

            TextView textViewDuaText = fragment.mView.findViewById(R.id.textViewDuaText);
            TextView textViewDuaTurjumaText = fragment.mView.findViewById(R.id.textViewDuaTurjumaText);

            fragment.tapCount = 0;

            ImageButton taqrarFrame = fragment.mView.findViewById(R.id.taqrarFrame);
            TextView taqrarLabel1 = fragment.mView.findViewById(R.id.taqrarLabel);

            // A fade from 0 to 0 with fill-after keeps the counter frame and label hidden until
            // showCounter fades them in.
            Animation fade = new AlphaAnimation(0.0f, 0.0f);
            fade.setStartOffset(50);
            fade.setDuration(1000);
            fade.setFillAfter(true);

            taqrarFrame.startAnimation(fade);
            Animation fade2 = new AlphaAnimation(0.0f, 0.0f);
            fade2.setStartOffset(50);
            fade2.setDuration(1000);
            fade2.setFillAfter(true);
            taqrarLabel1.startAnimation(fade2);

            // A fresh DuaDatabase is created before the font size is loaded, in the same order
            // that showDua uses.
            fragment.database = new DuaDatabase(fragment.getActivity());
            fragment.database.loadFontSize();

            TextView textViewDuaTafseel = fragment.mView.findViewById(R.id.textViewDuaTafseel);
            textViewDuaTafseel.setText(AppState.duaExplanation);

            textViewDuaText.setText(AppState.duaText);
            ScrollView duatextScrollView = fragment.mView.findViewById(R.id.duatextScrollView);
            // Here swipes go to DuaSwipeListener, while showDua installs an anonymous
            // SwipeTouchListener.
            duatextScrollView.setOnTouchListener(new DuaSwipeListener(fragment, fragment.getActivity()));

            textViewDuaTurjumaText.setText(AppState.duaTranslation);
            Typeface myTypeface = Typeface.createFromAsset(fragment.getActivity().getBaseContext().getAssets(),AppState.fontPath);
            textViewDuaText.setTypeface(myTypeface);
            textViewDuaText.setTextSize(AppState.fontSize);
            // The translation size is 62.5% of the dua text size, rounded up. For example,
            // fontSize 20 gives ceil(12.5) = 13.
            textViewDuaTurjumaText.setTextSize((int) Math.ceil(AppState.fontSize*0.625));

            fragment.updateBookmarkIcon();

            fragment.database.loadTaqrar();

            fragment.database.loadMaxDuaInTabqa();

            // The counter appears only when AppState.repeatCount, checked after loadTaqrar, is
            // above 0.
            if(AppState.repeatCount > 0){
                fragment.showCounter();
            }

            String duaIdforAudio =  "dua" +  AppState.duaId;
            Uri audioUri = Uri.parse("android.resource://" + fragment.getActivity().getPackageName() + "/raw/" + duaIdforAudio);
            // The old player is released before a new one is created. If setDataSource or prepare
            // throws, the error is only printed and the completion listener is still set.
            try {
                fragment.mediaPlayer.release();
                fragment.mediaPlayer = new MediaPlayer();
                fragment.mediaPlayer.setDataSource(fragment.getActivity().getApplicationContext(), audioUri);
                fragment.mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // PlaybackCompletionListener replaces the anonymous completion handler that
            // preparePlayer set on the earlier player.
            fragment.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(fragment));

            slide.setDuration(500);
            slide.setFillAfter(true);
            textViewDuaText.startAnimation(slide);
            textViewDuaTurjumaText.startAnimation(slide);
        }
    }
    /**
     * Replaces the database field with a new DuaDatabase. It shows bookmarkoff when hasIkhtiyar
     * returns 0 and bookmarkon for any other value. The button is found through the activity
     * rather than through mView.
     */
    public final void updateBookmarkIcon() {
        ImageButton bmButton;
        database = new DuaDatabase(getActivity());
        if (database.hasIkhtiyar() == 0) {
            bmButton = getActivity().findViewById(R.id.bmBtn);
            bmButton.setImageResource(R.drawable.bookmarkoff);
        } else {
            bmButton = getActivity().findViewById(R.id.bmBtn);
            bmButton.setImageResource(R.drawable.bookmarkon);
        }
    }
    /**
     * Sets screenType to 3 and installs abs_layout_duaview as the action-bar custom view. It then
     * wires the bookmark, back and share buttons, draws the current dua and loads duaList. duaList
     * is loaded after showDua has run.
     */
    @Override
    public final void onActivityCreated() {
        mCalled = true;
        AppState.screenType=3;
        // The purchase flag is read before the UI is built and defaults to false when nothing has
        // been saved.
        boolean audioPurchased =getActivity().getApplicationContext().getSharedPreferences("alDuaAudioProductIdPref", 0).getBoolean(productId, false);

        View editablecustomView = getLayoutInflater().inflate(
                R.layout.abs_layout_duaview, null);
        ActionBar.LayoutParams editablelayoutParams = new ActionBar.LayoutParams(0);
        ActionBarHolder actionBarHolder = ((HomeActivity) getActivity()).getActionBarHolder();
        editablecustomView.setLayoutParams(editablelayoutParams);
        actionBarHolder.actionBar.setCustomView(editablecustomView);
        actionBarHolder = ((HomeActivity) getActivity()).getActionBarHolder();
        actionBarHolder.actionBar.setDisplayOptions(actionBarHolder.actionBar.getDisplayOptions() | ActionBar.DISPLAY_SHOW_CUSTOM);




        ImageButton bmBtn = getActivity().findViewById(R.id.bmBtn);
        bmBtn.setOnClickListener(new BookmarkClickListener(this));

        ImageButton gobackBtn = getActivity().findViewById(R.id.gobackFromDuaBtn);
        gobackBtn.setOnClickListener(new GoBackFromDuaListener(this));

        ImageButton exportBtn = mView.findViewById(R.id.exportBtn);
        exportBtn.setOnClickListener(new ShareClickListener(this));

        showDua();
        // Categories 1 to 8 each have their own query. Any other value leaves duaList unchanged,
        // which is null on first creation.
        if (AppState.category == 1) {
            duaList = database.getTabqa1Duas();
        } else if (AppState.category == 2) {
            duaList = database.getTabqa2Duas();
        } else if (AppState.category == 3) {
            duaList = database.getTabqa3Duas();
        }else if (AppState.category == 4) {
            duaList = database.getTabqa4Duas();
        }else if (AppState.category == 5) {
            duaList = database.getTabqa5Duas();
        }else if (AppState.category == 6) {
            duaList = database.getTabqa6Duas();
        }else if (AppState.category == 7) {
            duaList = database.getTabqa7Duas();
        }else if (AppState.category == 8) {
            duaList = database.getTabqa8Duas();
        }

        // The custom view is made focusable in touch mode and requests focus so that
        // HomeBackKeyListener receives its key events.
        View v = ((AppCompatActivity)getActivity()).getActionBarHolder().getCustomView();
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener(new HomeBackKeyListener(this));

        // The play button gets the play/pause listener only when the stored flag is true;
        // otherwise presses go to AdLoadClickListener.
        if(audioPurchased) {
            final ImageButton btn = (ImageButton) getActivity().findViewById(R.id.playBtn);
            btn.setOnClickListener(new PlayPauseClickListener(this, btn));
        }else {
            ImageButton playBtn = (ImageButton) getActivity().findViewById(R.id.playBtn);
            playBtn.setOnClickListener(new AdLoadClickListener(this));
        }
    }
    /**
     * Stops and releases the player when the fragment pauses, then copies the stored purchase flag
     * into AppState.audioPurchased. onResume later calls showDua, whose preparePlayer builds a new
     * player.
     */
    @Override
    public final void onPause(){
        mCalled = true;
        mediaPlayer.stop();
        mediaPlayer.release();

        AppState.audioPurchased = getActivity().getApplicationContext().getSharedPreferences("alDuaAudioProductIdPref", 0).getBoolean(productId, false);
    }
    @Override
    public final void onResume(){
        mCalled = true;
        database.loadDua();
        showDua();

    }
    /**
     * Enables the action-bar custom view with abs_layout_duaview before inflating the screen body
     * with no parent.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        ((AppCompatActivity) getActivity()).getActionBarHolder().enableCustomView();
        ((AppCompatActivity) getActivity()).getActionBarHolder().setCustomView(R.layout.abs_layout_duaview);
        return inflater.inflate(R.layout.fragment_duaviewcontroller, null);
    }



    /**
     * Runs only when tapCount exactly equals repeatCount. It then fades the counter frame and
     * label from opaque to clear over 1000 ms after a 50 ms delay, and removes the tap listener so
     * later taps do nothing. For example, with repeatCount 3 the third tap triggers it.
     */
    public final void finishCounter() {
        if( tapCount == AppState.repeatCount) {

            ImageButton taqrarFrame = mView.findViewById(R.id.taqrarFrame);
            TextView taqrarLabel1 = mView.findViewById(R.id.taqrarLabel);

            Animation fade = new AlphaAnimation(1.0f, 0.0f);
            fade.setStartOffset(50);
            fade.setDuration(1000);
            fade.setFillAfter(true);

            taqrarFrame.startAnimation(fade);
            Animation fade2 = new AlphaAnimation(1.0f, 0.0f);
            fade2.setStartOffset(50);
            fade2.setDuration(1000);
            fade2.setFillAfter(true);
            taqrarLabel1.startAnimation(fade2);

            taqrarFrame.setOnClickListener(null);
        }
    }


    /**
     * After stop(), a MediaPlayer has to be prepared again before start(). preparePlayer therefore
     * rebuilds a prepared player so the next play press starts from the beginning, and the button
     * goes back to the play image.
     */
    public final void stopPlayback() {

        mediaPlayer.stop();
        preparePlayer();

        final ImageButton btn = getActivity().findViewById(R.id.playBtn);
        btn.setBackgroundResource(R.drawable.play);
    }
    /**
     * Releases any current player, creates a new one for raw resource dua<id> and prepares it
     * synchronously. It also resets the play button image and sets the completion handler.
     */
    public final void preparePlayer(){

        final ImageButton btn = getActivity().findViewById(R.id.playBtn);
        btn.setBackgroundResource(R.drawable.play);
        String audiofile = "dua" + AppState.duaId;
        Uri audioUri = Uri.parse("android.resource://" + getActivity().getPackageName() + "/raw/" + audiofile);
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(getActivity().getApplicationContext(), audioUri);
            mediaPlayer.prepare();

            database.loadIkhtiyarAlSoat();

            // Looping follows AppState.loopEnabled, read just after loadIkhtiyarAlSoat: 0 turns
            // looping off and any other value turns it on.
            if(AppState.loopEnabled == 0) {
                mediaPlayer.setLooping(false);
            }else {
                mediaPlayer.setLooping(true);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        // With looping on, MediaPlayer does not report completion, so this handler runs only with
        // looping off. It is also set when preparation threw.
        this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {

                database.loadSoatAlatool();
                // After loadSoatAlatool, an autoPlayEnabled value of 0 only restores the play
                // image. Otherwise the screen advances below the last id and stops playback at the
                // last id.
                if(AppState.autoPlayEnabled == 0) {
                    btn.setBackgroundResource(R.drawable.play);
                }else{
                    if (Integer.valueOf(AppState.duaId) < AppState.maxDuaId) {

                        // autoAdvance replaces mediaPlayer with a player for the next dua, so
                        // start() plays the next dua's audio.
                        autoAdvance(DuaViewFragment2.this);
                        mediaPlayer.start();
                    } else {
                        stopPlayback();

                    }
                }
            }
        });



    }
    /**
     * Redraws the screen from AppState. It resets tapCount and hides the counter, applies the
     * text, typeface and sizes, sets swipe handling and the bookmark icon, and shows the counter
     * when repeats are set. It finishes with a fresh player. Callers load the dua into AppState
     * first.
     */
    public final void showDua() {
        tapCount = 0;

        ImageButton taqrarFrame = mView.findViewById(R.id.taqrarFrame);
        TextView taqrarLabel1 = mView.findViewById(R.id.taqrarLabel);

        Animation fade = new AlphaAnimation(0.0f, 0.0f);
        fade.setStartOffset(50);
        fade.setDuration(1000);
        fade.setFillAfter(true);

        taqrarFrame.startAnimation(fade);
        Animation fade2 = new AlphaAnimation(0.0f, 0.0f);
        fade2.setStartOffset(50);
        fade2.setDuration(1000);
        fade2.setFillAfter(true);
        taqrarLabel1.startAnimation(fade2);

        database = new DuaDatabase(getActivity());
        database.loadFontSize();

        TextView textViewDuaTafseel = mView.findViewById(R.id.textViewDuaTafseel);
        textViewDuaTafseel.setText(AppState.duaExplanation);

        TextView textViewDuaText = mView.findViewById(R.id.textViewDuaText);
        textViewDuaText.setText(AppState.duaText);
        ScrollView duatextScrollView = mView.findViewById(R.id.duatextScrollView);
        // A right swipe goes to the next dua and a left swipe to the previous one; vertical swipes
        // do nothing.
        duatextScrollView.setOnTouchListener(new SwipeTouchListener(getActivity()) {
            @Override
            public void onSwipeRight() {
                goToNextDua(DuaViewFragment2.this);
            }

            @Override
            public void onSwipeLeft() {
                goToPreviousDua(DuaViewFragment2.this);
            }

            @Override
            public void onSwipeUp() {
            }

            @Override
            public void onSwipeDown() {
            }
        });

        TextView textViewDuaTurjumaText = mView.findViewById(R.id.textViewDuaTurjumaText);
        textViewDuaTurjumaText.setText(AppState.duaTranslation);
        Typeface myTypeface = Typeface.createFromAsset(getActivity().getBaseContext().getAssets(), AppState.fontPath);
        textViewDuaText.setTypeface(myTypeface);
        textViewDuaText.setTextSize(AppState.fontSize);
        textViewDuaTurjumaText.setTextSize((int) Math.ceil(AppState.fontSize*0.625));

        updateBookmarkIcon();

        database.loadTaqrar();

        database.loadMaxDuaInTabqa();

        if(AppState.repeatCount > 0){
            showCounter();
        }

        preparePlayer();

    }

    /**
     * Fades in the counter frame and label over 1000 ms and starts counting taps on the frame.
     */
    public final void showCounter() {
        ImageButton taqrarFrame = mView.findViewById(R.id.taqrarFrame);
        TextView taqrarLabel1 = mView.findViewById(R.id.taqrarLabel);

        Animation fade = new AlphaAnimation(0.0f, 1.0f);
        fade.setStartOffset(50);
        fade.setDuration(1000);
        fade.setFillAfter(true);
        taqrarFrame.startAnimation(fade);

        Animation fade2 = new AlphaAnimation(0.0f, 1.0f);
        fade2.setStartOffset(50);
        fade2.setDuration(1000);
        fade2.setFillAfter(true);
        taqrarLabel1.startAnimation(fade2);

        taqrarFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                // Each tap increments tapCount, shows the new value and calls finishCounter. For
                // example, with repeatCount 2, the second tap fades the counter out.
                tapCount++;
                TextView taqrarLabel = mView.findViewById(R.id.taqrarLabel);
                taqrarLabel.setText(tapCount+"");
                finishCounter();
                // The tock sound plays on its own short-lived MediaPlayer, which leaves the dua
                // player untouched; releasing on completion frees each one.
                MediaPlayer mp = MediaPlayer.create(getActivity(), R.raw.tock);
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }
        });
    }
    /**
     * Handles a billing result. With code 0 and a non-null list, each purchase whose b() equals
     * productId and whose a() is 1 is either acknowledged through billingHelper.f or saved as
     * bought, and then the play button gets its play/pause listener. Code 7 also saves the flag
     * and installs an inline play/pause listener. Code 1 removes productId from ownedProducts and
     * calls billingHelper.g().
     */
    @Override
    public final void b(u0.f_2 responseCode, List<Purchase> purchases) {
        if (responseCode.a == 0 && purchases != null) {
            for (Object purchaseobject : purchases) {
                Purchase purchase = (Purchase) purchaseobject;
                if (purchase.b().equals(productId)) {
                    // purchased
                    if (purchase.a() == 1) {
                        // A missing acknowledged key defaults to true, so such a purchase is
                        // treated as already acknowledged and saved straight away.
                        if (!purchase.c.optBoolean("acknowledged", true)) {
                            u0.a_2.a_3 builder = new u0.a_2.a_3();
                            // The token is read from key token, or from purchaseToken if token is
                            // absent.
                            builder.a = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                            u0.a_2 acknowledgePurchaseParams = builder.a();

                            // The acknowledgement result arrives in purchaseListener, which saves
                            // the flag but does not rewire the play button.
                            billingHelper.f(acknowledgePurchaseParams, purchaseListener);
                        } else {
                            savePurchaseState(getActivity().getApplicationContext(), productId, true);
                            Toast.makeText(getActivity().getApplicationContext(), "Called method", Toast.LENGTH_LONG).show();

                            final ImageButton btn = (ImageButton) getActivity().findViewById(R.id.playBtn);
                            btn.setOnClickListener(new PlayPauseClickListener(this, btn));
                        }
                    } else if (purchase.a() == 2) {

                    } else if (purchase.a() == 0) {

                    }
                }
            }
        } else if (responseCode.a == 7) {
            savePurchaseState(getActivity().getApplicationContext(), productId,true);

            final ImageButton playButton = (ImageButton) getActivity().findViewById(R.id.playBtn);
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Pauses or starts whatever player the field holds at the time of the press,
                    // and swaps the button image to match.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        playButton.setBackgroundResource(R.drawable.play);
                    } else {
                        mediaPlayer.start();
                        playButton.setBackgroundResource(R.drawable.pause);
                    }
                }
            });

        } else if (responseCode.a == 1) {
            ownedProducts.remove(productId);

            billingHelper.g();
        }
    }

    /**
     * Writes the flag under productId in the private alDuaAudioProductIdPref preferences with a
     * synchronous commit. onActivityCreated and onPause read it back from there.
     */
    public final void savePurchaseState(Context context, String productId, Boolean state) {
        SharedPreferences preferences = context.getSharedPreferences("alDuaAudioProductIdPref", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(productId,state);
        editor.commit();
    }

    /**
     * Saves the purchase flag and shows a toast only when the result code is 0; any other code is
     * ignored.
     */
    public u0.b_2 purchaseListener = new u0.b_2(){

        @Override
        public void a(u0.f_2 responseCode) {
            if (responseCode.a == 0) {


                savePurchaseState(getActivity().getApplicationContext(), productId, true);
                Toast.makeText(getActivity().getApplicationContext(), "جزاك الله خير",  Toast.LENGTH_LONG).show();
            }
        }
    };


}
