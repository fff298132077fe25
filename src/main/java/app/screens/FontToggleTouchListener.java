/*
 * Flips the Arabic sample's font between the two choices each time the sample is pressed. It reads
 * the flagged Font_Id from DuaFontSelection into AppState.fontId and switches it between 0 and 1.
 * It records the new choice through dbHelper and restyles the two choice buttons so that the
 * selected one is grey with white text. It then calls loadFontSelection and applies the typeface
 * found at AppState.fontPath.
 */
package app.screens;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.cobweb.aldua.R;

public final class FontToggleTouchListener implements View.OnTouchListener {
    public final SettingsFragment settings;

    public FontToggleTouchListener(SettingsFragment settingsFragment) {
        this.settings = settingsFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.settings.dbHelper.ensureOpen();
            // If no row has Font_Bol=1, the loop never runs and the previous AppState.fontId is
            // kept as the starting point.
            Cursor cursor = this.settings.dbHelper.database.rawQuery("select Font_Id from DuaFontSelection where Font_Bol=1", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                AppState.fontId = cursor.getInt(0);
                cursor.moveToNext();
            }
            cursor.close();
            this.settings.dbHelper.closeDatabase();
            // switch to the other font
            if (AppState.fontId == 0) {
                // clearFontSelection runs before fontId changes and markFontSelected runs after
                // it. For example, a stored 0 becomes 1, and any value other than 0 becomes 0.
                this.settings.dbHelper.clearFontSelection();
                AppState.fontId = 1;
            } else {
                this.settings.dbHelper.clearFontSelection();
                AppState.fontId = 0;
            }
            this.settings.dbHelper.markFontSelected();
            if (AppState.fontId == 0) {
                Button arabicButton = this.settings.mView.findViewById(R.id.setArabicButton);
                arabicButton.setBackgroundColor(Color.GRAY);
                arabicButton.setTextColor(Color.WHITE);
                Button urduButton = this.settings.mView.findViewById(R.id.setUrduButton);
                urduButton.setBackgroundColor(Color.WHITE);
                urduButton.setTextColor(Color.GRAY);
            } else {
                Button arabicButton = this.settings.mView.findViewById(R.id.setArabicButton);
                arabicButton.setBackgroundColor(Color.WHITE);
                arabicButton.setTextColor(Color.GRAY);
                Button urduButton = this.settings.mView.findViewById(R.id.setUrduButton);
                urduButton.setBackgroundColor(Color.GRAY);
                urduButton.setTextColor(Color.WHITE);
            }
            // loadFontSelection is called before AppState.fontPath is read to build the typeface.
            this.settings.dbHelper.loadFontSelection();
            ((TextView) this.settings.mView.findViewById(R.id.arabicTextView)).setTypeface(Typeface.createFromAsset(this.settings.getActivity().getBaseContext().getAssets(), AppState.fontPath));
        }
        // Returns true for every action, so the whole gesture is consumed and only ACTION_DOWN
        // toggles; move and up events do nothing.
        return true;
    }
}
