/*
 * Selects font id 1 from the settings screen. It styles the Urdu choice button as selected and the
 * Arabic one as unselected. It then calls clearFontSelection, sets AppState.fontId to 1, and calls
 * markFontSelected and loadFontSelection. Finally it applies the typeface found at
 * AppState.fontPath to the Arabic sample.
 */
package app.screens;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.cobweb.aldua.R;

public final class SetUrduClickListener implements View.OnClickListener {
    public final SettingsFragment settings;

    public SetUrduClickListener(SettingsFragment settingsFragment) {
        this.settings = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Button arabicButton = this.settings.mView.findViewById(R.id.setArabicButton);
        arabicButton.setBackgroundColor(Color.WHITE);
        arabicButton.setTextColor(Color.GRAY);
        Button urduButton = this.settings.mView.findViewById(R.id.setUrduButton);
        urduButton.setBackgroundColor(Color.GRAY);
        urduButton.setTextColor(Color.WHITE);
        // fontId changes only after clearFontSelection and before markFontSelected, matching the
        // other font handlers.
        this.settings.dbHelper.clearFontSelection();
        AppState.fontId = 1;
        this.settings.dbHelper.markFontSelected();
        this.settings.dbHelper.loadFontSelection();
        ((TextView) this.settings.mView.findViewById(R.id.arabicTextView)).setTypeface(Typeface.createFromAsset(this.settings.getActivity().getBaseContext().getAssets(), AppState.fontPath));
    }
}
