/*
 * Reacts to the counter picker on the zikr screen. It fades out the picker and buzzer text, fades
 * in the zikr text, shows the picked label and writes it to the ZIKR table row for the current
 * zikr. Each change posts its own delayed Runnable on a Handler of the calling thread, so several
 * quick changes each run once, in order, and the last one's value ends up stored. It relies on
 * ZikrFragment for mView, the activity and dbHelper, and on AppState.zikrNumber being set before a
 * value is picked.
 */
package app.screens;

import android.database.Cursor;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.dua.DuaDatabase;
import com.app.cobweb.aldua.R;

/**
 * Applies a count picked in the NumberPicker. After a one-second delay, if its screen is still
 * shown, it hides the picker and buzzer text, shows the zikr text, and saves the value for
 * AppState.zikrNumber.
 */
public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    public final ZikrFragment owner;
    /**
     * Picker labels indexed by picker value. Each must parse as an int, since the chosen label
     * becomes AppState.ihtizazCount.
     */
    public final String[] values;
    /**
     * Text view that shows the chosen label once the delay has passed.
     */
    public final TextView valueView;

    public PickerValueListener(final ZikrFragment fragment, final String[] valuesList,
                               final TextView textView) {
        this.owner = fragment;
        this.values = valuesList;
        this.valueView = textView;
    }

    @Override
    public void onValueChange(final NumberPicker picker, final int oldVal, final int newVal) {
        // newVal indexes values directly, so the picker's range must be 0 to values.length - 1;
        // for example, value 3 picks values[3].
        final String theValue = values[newVal];
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The screen was left within the second: its views are gone, so the pick is dropped.
                if (owner.mView == null) {
                    return;
                }
                final View numberPicker = owner.mView
                        .findViewById(R.id.numberPicker);
                // Fades from full to no opacity over one second, starting 50 ms late. fillAfter
                // false means the view returns to full opacity when the fade ends, so the GONE set
                // below is what keeps it hidden.
                final Animation anim = android.support.v4.app.AnimationUtil.alphaAnimation(1f, 0f, 1000L);
                anim.setStartOffset(50);
                anim.setFillAfter(false);
                numberPicker.startAnimation(anim);
                ((ImageButton) owner.getActivity().findViewById(R.id.settingBtn))
                        .setImageResource(R.drawable.settingcounter);
                numberPicker.setVisibility(View.GONE);
                numberPicker.setClickable(false);
                final View buzzerView = owner.mView
                        .findViewById(R.id.buzzerTextView);
                final Animation anim2 = android.support.v4.app.AnimationUtil.alphaAnimation(1f, 0f, 1000L);
                anim2.setStartOffset(50);
                anim2.setFillAfter(false);
                buzzerView.startAnimation(anim2);
                buzzerView.setVisibility(View.GONE);
                buzzerView.setClickable(false);
                final View zikrView = owner.mView
                        .findViewById(R.id.zikrTextView);
                // fillAfter true keeps the zikr text at full opacity once the fade-in ends.
                final Animation animat = android.support.v4.app.AnimationUtil.alphaAnimation(0f, 1f, 1000L);
                animat.setStartOffset(50);
                animat.setFillAfter(true);
                zikrView.startAnimation(animat);
                zikrView.setVisibility(View.VISIBLE);
                valueView.setText(theValue);
                // Throws NumberFormatException if the label is not a plain integer. The count is
                // stored here because the update below reads it back from AppState.
                AppState.ihtizazCount = Integer.parseInt(theValue);
                final DuaDatabase db = owner.dbHelper;
                Cursor c;
                db.ensureOpen();
                // Both values are written as quoted text: count 33 for zikr 4 gives SET
                // Raqam_al_ihtizaz= '33' WHERE raqam_al_zikr='4'.
                final String updateValue = String.valueOf(AppState.ihtizazCount);
                final String updateID = String.valueOf(AppState.zikrNumber);
                c = db.database.rawQuery("UPDATE ZIKR SET Raqam_al_ihtizaz= '" + updateValue.toString() + "'  WHERE raqam_al_zikr='" + updateID.toString() + "'", null);
                for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
                    // stepping the cursor executes the statement
                }
                c.close();
                // The database is closed after each write, so every applied pick opens and closes
                // it once.
                db.closeDatabase();
            }
        }, 1000l);
    }
}
