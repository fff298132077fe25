package app.screens;

import android.database.Cursor;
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
        if (motionEvent.getAction() == 0) {
            this.settings.dbHelper.ensureOpen();
            Cursor rawQuery = this.settings.dbHelper.database.rawQuery("select Font_Id from DuaFontSelection where Font_Bol=1", null);
            rawQuery.moveToFirst();
            while (!rawQuery.isAfterLast()) {
                AppState.fontId = rawQuery.getInt(0);
                rawQuery.moveToNext();
            }
            rawQuery.close();
            this.settings.dbHelper.closeDatabase();
            // switch to the other font
            if (AppState.fontId == 0) {
                this.settings.dbHelper.clearFontSelection();
                AppState.fontId = 1;
            } else {
                this.settings.dbHelper.clearFontSelection();
                AppState.fontId = 0;
            }
            this.settings.dbHelper.markFontSelected();
            if (AppState.fontId == 0) {
                Button button = this.settings.mView.findViewById(R.id.setArabicButton);
                button.setBackgroundColor(-7829368);
                button.setTextColor(-1);
                Button button2 = this.settings.mView.findViewById(R.id.setUrduButton);
                button2.setBackgroundColor(-1);
                button2.setTextColor(-7829368);
            } else {
                Button button3 = this.settings.mView.findViewById(R.id.setArabicButton);
                button3.setBackgroundColor(-1);
                button3.setTextColor(-7829368);
                Button button4 = this.settings.mView.findViewById(R.id.setUrduButton);
                button4.setBackgroundColor(-7829368);
                button4.setTextColor(-1);
            }
            this.settings.dbHelper.loadFontSelection();
            ((TextView) this.settings.mView.findViewById(R.id.arabicTextView)).setTypeface(Typeface.createFromAsset(this.settings.getActivity().getBaseContext().getAssets(), AppState.fontPath));
        }
        return true;
    }
}
