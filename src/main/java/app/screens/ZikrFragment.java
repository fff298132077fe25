/*
 * Runs the zikr counter screen. onCreateView sets the zikr bar layout and a touch listener on the
 * body. onActivityCreated wires the bar buttons, greys out reset when the stored count is 0, loads
 * the zikr text, count and buzzer interval into AppState, applies the chosen font, hides the
 * buzzer picker and attaches key handling. incrementCounter bumps AppState.counter, vibrates at
 * each multiple of the buzzer interval and writes the count back. AppState is static state shared
 * by all these paths.
 */
package app.screens;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.app.cobweb.aldua.HomeActivity;
import com.app.cobweb.aldua.R;
import app.dua.DuaDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Counter screen for the zikr in AppState.zikrNumber. The count is stored in ZIKR.addad_al_awal, so it
 * survives leaving the screen.
 */
public final class ZikrFragment extends android.support.v4.app.Fragment {

    public static final int DEFAULT_VALUE = 0;
    /**
     * onActivityCreated replaces this helper each time, and incrementCounter reuses it, so
     * onActivityCreated must have run before any increment.
     */
    public DuaDatabase dbHelper;

    public static void incrementCounter(ZikrFragment fragment) {
        // Any increment makes the count non-zero, so reset is re-enabled at once rather than at
        // the next screen load.
        ImageButton resetButton = fragment.getActivity().findViewById(R.id.resetBtn);
        resetButton.setImageResource(R.drawable.resetwhite);
        resetButton.setEnabled(true);

        // Because AppState.counter is static, this value stays shared until the next screen load
        // overwrites it from the database.
        AppState.counter = AppState.counter + 1;
        TextView counterView = fragment.mView.findViewById(R.id.counterView);
        counterView.setText(String.valueOf(AppState.counter));

        // An interval of 0 turns vibration off and also keeps the modulo from dividing by zero.
        // With an interval of 33, counts 33, 66 and 99 vibrate.
        if (AppState.ihtizazCount > 0 && AppState.counter % AppState.ihtizazCount == 0) {
            Vibrator v = (Vibrator) fragment.getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 500 milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(500);
            }
        }

        DuaDatabase duaDatabase = fragment.dbHelper;
        duaDatabase.ensureOpen();
        // The UPDATE goes through rawQuery, whose statement runs only once the cursor is stepped,
        // so the moveToFirst below is what applies the write.
        Cursor cursor = duaDatabase.database.rawQuery("UPDATE ZIKR SET addad_al_awal= '" + Integer.valueOf(AppState.counter).toString() + "' " + " WHERE " + "raqam_al_zikr" + "='" + Integer.valueOf(AppState.zikrNumber).toString() + "'", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            cursor.moveToNext();
        }
        cursor.close();
        duaDatabase.closeDatabase();
    }

    /**
     * Swaps in CounterFragment, with the slide animations set before replace so they apply to it.
     */
    public static void openSettingsFragment(ZikrFragment fragment) {
        android.support.v4.app.FragmentManager fm = fragment.getActivity().getSupportFragmentManager();
        android.support.v4.app.FragmentTransaction ft = new android.support.v4.app.FragmentTransaction(fm);
        ft.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
        ft.replace(new CounterFragment());
        ft.commit();
    }

    @Override
    public final void onActivityCreated() {
        this.mCalled = true;
        AppState.currentScreen = 1;
        View contentView = getLayoutInflater().inflate(R.layout.abs_layout_zikr, null);
        new ActionBar.LayoutParams(0);
        TextView titleView = contentView.findViewById(R.id.tasbeehTitle);
        getActivity().findViewById(R.id.zikrBackBtn).setOnClickListener(new ZikrBackClickListener(this));

        getActivity().findViewById(R.id.resetBtn).setOnClickListener(new ResetClickListener(this));
        getActivity().findViewById(R.id.settingBtn).setOnClickListener(new SettingsClickListener(this));

        boolean resetCounter = true;
        dbHelper = new DuaDatabase(getActivity());
        DuaDatabase duaDatabase = dbHelper;
        duaDatabase.ensureOpen();

        Cursor countCursor = duaDatabase.database.rawQuery("SELECT " + "addad_al_awal" + " FROM ZIKR " + " WHERE " + "raqam_al_zikr" + "='" + Integer.valueOf(AppState.zikrNumber).toString() + "'", null);
        countCursor.moveToFirst();
        int storedCount = 0;
        // If several rows match, the last one's count wins. With no row, storedCount stays 0.
        while (!countCursor.isAfterLast()) {
            storedCount = countCursor.getInt(0);
            countCursor.moveToNext();
        }
        countCursor.close();
        duaDatabase.closeDatabase();

        // Only a stored count of exactly 0 greys out and disables reset; any other value leaves it
        // enabled.
        if (storedCount == 0) {
            resetCounter = false;
        }


        if (!resetCounter) {
            ImageButton resetButton = getActivity().findViewById(R.id.resetBtn);
            resetButton.setImageResource(R.drawable.resetgrey);
            resetButton.setEnabled(false);
        } else {
            ImageButton resetButton = getActivity().findViewById(R.id.resetBtn);
            resetButton.setImageResource(R.drawable.resetwhite);
            resetButton.setEnabled(true);
        }


        dbHelper = new DuaDatabase(getActivity());
        String dbPath = getActivity().getApplicationContext().getDatabasePath("aldua.db").toString();
        boolean dbExist = new File(dbPath).exists();
        // Same first-run asset copy as in MoreSettingsFragment, to dbPath.
        if (!dbExist) {
            this.dbHelper.getReadableDatabase();
            this.dbHelper.close();
            Context context = getActivity();
            boolean copied;
            // Copy the bundled database out of the assets
            try (InputStream in = context.getAssets().open("aldua.db");
                 OutputStream out = new FileOutputStream(context.getDatabasePath("aldua.db"))) {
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
                copied = true;
            } catch (Exception e) {
                e.printStackTrace();
                copied = false;
            }
            // If the copy fails, the method stops here, so text, counter, font, picker and key
            // handling stay unset for this view.
            if (!copied) {
                return;
            }
        }
        DuaDatabase duaDatabase2 = dbHelper;
        duaDatabase2.ensureOpen();

        Cursor cursor = duaDatabase2.database.rawQuery("SELECT " + "Matn_Al_Zikr" + "," + "addad_al_awal" + "," + "Raqam_al_ihtizaz" + "," + "Matn_Al_Zikr_PakData" + "," + "Matn_Al_Zikr_Naskh" + " from ZIKR WHERE raqam_al_zikr='" + Integer.valueOf(AppState.zikrNumber).toString() + "'", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // fontId 0 selects the Naskh column (index 4); any other value selects PakData (index
            // 3).
            AppState.zikrText = cursor.getString(AppState.fontId == 0 ? 4 : 3);
            // If no row matches, AppState keeps the counter and buzzer of the previously shown
            // zikr.
            AppState.counter = cursor.getInt(1);
            AppState.ihtizazCount = cursor.getInt(2);
            cursor.moveToNext();
        }
        cursor.close();
        duaDatabase2.closeDatabase();

        TextView counterView = mView.findViewById(R.id.counterView);
        TextView buzzerView = mView.findViewById(R.id.buzzerView);
        final TextView zikrTextView = mView.findViewById(R.id.zikrTextView);
        counterView.setText(String.valueOf(AppState.counter));
        buzzerView.setText(String.valueOf(AppState.ihtizazCount));
        // String.valueOf turns a null zikrText into "null" rather than throwing.
        zikrTextView.setText(String.valueOf(AppState.zikrText));

        /* Load Font Type */
        dbHelper.loadFontSelection();
        // createFromAsset treats AppState.fontPath as a path inside the app's assets, read right
        // after loadFontSelection.
        Typeface myTypeface = Typeface.createFromAsset(getActivity().getBaseContext().getAssets(), AppState.fontPath);
        zikrTextView.setTypeface(myTypeface);
        zikrTextView.setTextSize(26);

        final NumberPicker numberPicker = mView.findViewById(R.id.numberPicker);

        // Both alpha animations run from 0 to 0, and the views are set GONE right after, so the
        // picker and its label start hidden and untappable.
        final Animation animFadein = android.support.v4.app.AnimationUtil.alphaAnimation(0.0f, 0.0f, 1000);
        animFadein.setStartOffset(50);
        animFadein.setFillAfter(false);
        numberPicker.startAnimation(animFadein);
        numberPicker.setVisibility(View.GONE);
        numberPicker.setClickable(false);

        final TextView buzzerLabelView = mView.findViewById(R.id.buzzerTextView);
        final Animation anim2 = android.support.v4.app.AnimationUtil.alphaAnimation(0.0f, 0.0f, 1000);
        anim2.setStartOffset(50);
        anim2.setFillAfter(false);
        buzzerLabelView.startAnimation(anim2);
        buzzerLabelView.setVisibility(View.GONE);
        buzzerLabelView.setClickable(false);

        // The picker's values are indexes 0 to 5, shown as these labels (index 2 displays "33").
        // nums and buzzerView go to PickerValueListener along with it.
        final String[] nums = new String[]{"0", "10", "33", "50", "100", "1000"};
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(nums.length - 1);
        numberPicker.setDisplayedValues(nums);
        // Wrapping lets scrolling past "1000" return to "0".
        numberPicker.setWrapSelectorWheel(true);
        numberPicker.setOnValueChangedListener(new PickerValueListener(this, nums, buzzerView));

        // The bar's custom view gets focus so ZikrBackKeyListener sees hardware keys.
        View view = ((AppCompatActivity) getActivity()).getActionBarHolder().getCustomView();
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new ZikrBackKeyListener(this));

    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        ((HomeActivity) getActivity()).getActionBarHolder();
        ((AppCompatActivity) getActivity()).getActionBarHolder().setCustomView(R.layout.abs_layout_zikr);
        // attachToRoot is false so the fragment manager adds the view to the container. The touch
        // listener then covers the whole body.
        View convertView = inflater.inflate(R.layout.fragment_zikrcontroller, container, false);
        convertView.setOnTouchListener(new ZikrTouchListener(this));

        return convertView;
    }


}
