/*
 * Selects font id 0 from the settings screen. It styles the Arabic choice button as selected and
 * the Urdu one as unselected. It then calls clearFontSelection, sets AppState.fontId to 0, and
 * calls markFontSelected and loadFontSelection. Finally it applies the typeface found at
 * AppState.fontPath to the Arabic sample.
 */
package app.screens;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.cobweb.aldua.R;

public final class SetArabicClickListener implements View.OnClickListener {
    public final SettingsFragment settings;

    public SetArabicClickListener(SettingsFragment settingsFragment) {
        this.settings = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Button arabicButton = this.settings.mView.findViewById(R.id.setArabicButton);
        arabicButton.setBackgroundColor(Color.GRAY);
        arabicButton.setTextColor(Color.WHITE);
        Button urduButton = this.settings.mView.findViewById(R.id.setUrduButton);
        urduButton.setBackgroundColor(Color.WHITE);
        urduButton.setTextColor(Color.GRAY);
        // fontId is assigned between clearFontSelection and markFontSelected, the same order
        // FontToggleTouchListener uses.
        this.settings.dbHelper.clearFontSelection();
        AppState.fontId = 0;
        this.settings.dbHelper.markFontSelected();
        this.settings.dbHelper.loadFontSelection();
        ((TextView) this.settings.mView.findViewById(R.id.arabicTextView)).setTypeface(Typeface.createFromAsset(this.settings.getActivity().getBaseContext().getAssets(), AppState.fontPath));
    }
}
