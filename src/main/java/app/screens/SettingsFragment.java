/*
 * Runs the settings screen: font size, font choice, a link to more settings, and the in-app
 * purchase. onActivityCreated makes sure the database file exists, copying it from assets when it
 * is absent. It loads the stored font size and selection, styles the controls from AppState, and
 * attaches the listeners that change them. startBilling passes this fragment to the u0.c_2
 * constructor, and b handles the result and purchase list passed to it. Successful outcomes are
 * saved as a flag in the alDuaAudioProductIdPref preferences, and onPause copies that flag into
 * AppState.audioPurchased.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import app.dua.DuaDatabase;

import com.android.billingclient.api.Purchase;
import com.app.cobweb.aldua.R;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class SettingsFragment extends android.support.v4.app.Fragment implements u0.g_2 {
    public DuaDatabase dbHelper;
    /**
     * Set only in startBilling; b calls f and g on it.
     */
    public u0.c_2 billingClient;
    /**
     * b removes productId from this list when the result field is 1.
     */
    public ArrayList purchases = new ArrayList();
    /**
     * Key for the purchased flag in the alDuaAudioProductIdPref preferences, and the id that b
     * matches against each purchase.
     */
    public String productId = "aldua_inapp02";
    /**
     * Passed with the purchase token from b. When its result field is 0, it saves the purchased
     * flag for productId and shows a long toast.
     */
    public u0.b_2 purchaseListener = new u0.b_2() {
        @Override
        public final void a(u0.f_2 billingResult) {
            if (billingResult.a == 0) {
                SettingsFragment.this.saveProductPurchased(SettingsFragment.this.getActivity().getApplicationContext(), SettingsFragment.this.productId, Boolean.TRUE);
                Toast.makeText(SettingsFragment.this.getActivity().getApplicationContext(), "جزاك الله خير", 1).show();
            }
        }
    };

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ((AppCompatActivity) getActivity()).getActionBarHolder().enableCustomView();
        ((AppCompatActivity) getActivity()).getActionBarHolder().setCustomView(R.layout.abs_layout_settings);
        return layoutInflater.inflate(R.layout.fragment_settings, null);
    }

    /**
     * For a result field of 0 with a list, each purchase whose b() equals productId gets the play
     * button's click handler replaced by an EmptyClickListener. When its a() is 1, an
     * unacknowledged purchase has its token sent through billingClient.f, and an acknowledged one
     * is saved and toasted at once. A result of 7 saves the flag, and a result of 1 removes
     * productId and calls billingClient.g.
     */
    @Override
    public final void b(u0.f_2 billingResult, List<Purchase> list) {
        if (billingResult.a == 0 && list != null) {
            for (Purchase purchase : list) {
                if (purchase.b().equals(this.productId)) {
                    ((ImageButton) getActivity().findViewById(R.id.playBtn)).setOnClickListener(new EmptyClickListener());
                    if (purchase.a() == 1) {
                        // optBoolean defaults to true here, so a purchase without an acknowledged
                        // key counts as acknowledged and is saved directly.
                        if (!purchase.c.optBoolean("acknowledged", true)) {
                            u0.a_2.a_3 builder = new u0.a_2.a_3();
                            JSONObject jSONObject = purchase.c;
                            // Reads the token field first and falls back to purchaseToken.
                            builder.a = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                            this.billingClient.f(builder.a(), this.purchaseListener);
                        } else {
                            saveProductPurchased(getActivity().getApplicationContext(), this.productId, Boolean.TRUE);
                            Toast.makeText(getActivity().getApplicationContext(), "جزاك الله خير", 1).show();
                        }
                    } else if (purchase.a() != 2) {
                        purchase.a();
                    }
                }
            }
        } else if (billingResult.a == 7) {
            // This branch saves the flag without looking at the list.
            saveProductPurchased(getActivity().getApplicationContext(), this.productId, Boolean.TRUE);
        } else if (billingResult.a == 1) {
            this.purchases.remove(this.productId);
            this.billingClient.g();
        }
    }

    @Override
    public final void onActivityCreated() {
        // Becomes 1 only after a complete asset copy. On failure, setup ends here and no settings
        // listener is attached.
        int copied = 0;
        this.mCalled = true;
        View customLayout = getLayoutInflater().inflate(R.layout.abs_layout_settings, null);
        new ActionBar.LayoutParams(0);
        TextView titleView = customLayout.findViewById(R.id.settingsTitle);
        this.dbHelper = new DuaDatabase(getActivity());
        // copy the bundled database from the assets when it is missing
        if (!getActivity().getApplicationContext().getDatabasePath("aldua.db").exists()) {
            // The helper opens and closes the database before the raw file at that path is
            // overwritten by the copy.
            this.dbHelper.getReadableDatabase();
            this.dbHelper.close();
            Context context = getActivity();
            try (InputStream in = context.getAssets().open("aldua.db");
                 FileOutputStream out = new FileOutputStream(context.getDatabasePath("aldua.db"))) {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = in.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    out.write(buffer, 0, read);
                }
                out.flush();
                out.close();
                Log.v("MainActivity", "DB copied");
                copied = 1;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (copied == 0) {
                return;
            }
        }
        getActivity().findViewById(R.id.moreSettingsButton).setOnClickListener(new MoreSettingsClickListener(this));
        // loadFontSize is called before AppState.fontSize is read to set the seek bar, and the
        // sample sizes below come from the seek bar.
        this.dbHelper.loadFontSize();
        SeekBar seekBar = this.mView.findViewById(R.id.fontSeekBar);
        seekBar.setProgress(AppState.fontSize);
        TextView arabicTextView = this.mView.findViewById(R.id.arabicTextView);
        TextView englishTextView = this.mView.findViewById(R.id.englishTextView);
        arabicTextView.setOnTouchListener(new FontToggleTouchListener(this));
        // loadFontSelection is called before fontId and fontPath are read for the button colours
        // and the typeface.
        this.dbHelper.loadFontSelection();
        Button arabicButton = this.mView.findViewById(R.id.setArabicButton);
        arabicButton.setOnClickListener(new SetArabicClickListener(this));
        Button urduButton = this.mView.findViewById(R.id.setUrduButton);
        urduButton.setOnClickListener(new SetUrduClickListener(this));
        // fontId 0 highlights the Arabic button, and any other value highlights the Urdu one,
        // matching the styling the click handlers apply.
        if (AppState.fontId == 0) {
            arabicButton.setBackgroundColor(Color.GRAY);
            arabicButton.setTextColor(Color.WHITE);
            urduButton.setBackgroundColor(Color.WHITE);
            urduButton.setTextColor(Color.GRAY);
        } else {
            arabicButton.setBackgroundColor(Color.WHITE);
            arabicButton.setTextColor(Color.GRAY);
            urduButton.setBackgroundColor(Color.GRAY);
            urduButton.setTextColor(Color.WHITE);
        }
        arabicTextView.setTypeface(Typeface.createFromAsset(getActivity().getBaseContext().getAssets(), AppState.fontPath));
        arabicTextView.setTextSize(seekBar.getProgress());
        // The English size is 0.625 of the Arabic size, rounded up: progress 30 gives 18.75, which
        // is set as 19.
        englishTextView.setTextSize((int) Math.ceil(seekBar.getProgress() * 0.625f));
        // The seek listener is attached after setProgress and the initial sizes, so the initial
        // progress does not trigger a database write.
        seekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this));
        View customView = ((AppCompatActivity) getActivity()).getActionBarHolder().getCustomView();
        customView.setFocusableInTouchMode(true);
        // The action-bar view must hold focus for PremiumBackKeyListener to receive Back presses.
        customView.requestFocus();
        customView.setOnKeyListener(new PremiumBackKeyListener(this));
        this.mView.findViewById(R.id.purchaseButton).setOnClickListener(new BuyButtonClickListener(this));
        this.mView.findViewById(R.id.restoreButton).setOnClickListener(new BuyClickListener(this));
    }

    /**
     * commit writes synchronously, so the flag is stored before this returns. Mode 0 keeps the
     * preferences file private to the app, and onPause reads the same file and key.
     */
    public final void saveProductPurchased(Context context, String str, Boolean bool) {
        SharedPreferences.Editor edit = context.getSharedPreferences("alDuaAudioProductIdPref", 0).edit();
        edit.putBoolean(str, bool.booleanValue());
        edit.commit();
    }

    @Override
    public final void onPause() {
        this.mCalled = true;
        // Yields false when no flag has ever been saved for productId.
        AppState.audioPurchased = getActivity().getApplicationContext().getSharedPreferences("alDuaAudioProductIdPref", 0).getBoolean(this.productId, false);
    }

    /**
     * Needs the fragment attached, because it calls getActivity. It builds the client with the
     * application context and this fragment, then calls k with a PremiumSetupListener.
     */
    public static void startBilling(SettingsFragment settingsFragment) {
        Context applicationContext = settingsFragment.getActivity().getApplicationContext();
        // Throws before any client is created when the application context is null.
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        settingsFragment.billingClient = new u0.c_2(true, applicationContext, settingsFragment);
        settingsFragment.billingClient.k(new PremiumSetupListener(settingsFragment));
    }
}
