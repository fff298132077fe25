/*
 * Live-previews a font size on the settings screen while the seek bar moves, and stores the chosen
 * size when the drag ends. onProgressChanged only resizes the two sample text views.
 * onStopTrackingTouch copies the progress into AppState.fontSize and writes it to the DUAFONTSIZE
 * table.
 */
package app.screens;

import android.database.Cursor;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.cobweb.aldua.R;

public final class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingsFragment settings;

    public FontSizeSeekListener(SettingsFragment settingsFragment) {
        this.settings = settingsFragment;
    }

    /**
     * The English sample is sized at 0.625 of the Arabic size, rounded up: progress 20 gives 12.5,
     * which is set as 13.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ((TextView) this.settings.mView.findViewById(R.id.arabicTextView)).setTextSize(seekBar.getProgress());
        ((TextView) this.settings.mView.findViewById(R.id.englishTextView)).setTextSize((int) Math.ceil(seekBar.getProgress() * 0.625f));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Saving only when the touch ends keeps the database write to one per drag instead of one per
     * progress step.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        AppState.fontSize = seekBar.getProgress();
        this.settings.dbHelper.ensureOpen();
        Cursor cursor = this.settings.dbHelper.database.rawQuery("UPDATE DUAFONTSIZE SET qadr_al_dua= '" + AppState.fontSize + "'", null);
        // rawQuery runs its statement only when the cursor is first moved, so this moveToFirst is
        // what applies the UPDATE.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            cursor.moveToNext();
        }
        cursor.close();
        this.settings.dbHelper.closeDatabase();
    }
}
