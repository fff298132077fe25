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

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        ((TextView) this.settings.mView.findViewById(R.id.arabicTextView)).setTextSize((float) seekBar.getProgress());
        ((TextView) this.settings.mView.findViewById(R.id.englishTextView)).setTextSize((float) ((int) Math.ceil((double) (((float) seekBar.getProgress()) * 0.625f))));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        AppState.fontSize = seekBar.getProgress();
        this.settings.dbHelper.ensureOpen();
        Cursor rawQuery = this.settings.dbHelper.database.rawQuery("UPDATE DUAFONTSIZE SET qadr_al_dua= '" + AppState.fontSize + "'", null);
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            rawQuery.moveToNext();
        }
        rawQuery.close();
        this.settings.dbHelper.closeDatabase();
    }
}
