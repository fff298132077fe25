/*
 * Lists the rows of the ZIKR table in aldua.db and manages a reset-all button. onActivityCreated
 * copies the database from assets when the file is absent. It then reads one row per
 * raqam_al_zikr, using the text column chosen by AppState.fontId, and fills items, which
 * CounterItemClickListener indexes by list position. It also stores the largest addad_al_awal in
 * AppState.maxCounter and enables the reset button only when that value is above zero.
 * ResetConfirmListener2 sets that column back to 0 in every row and reattaches this fragment.
 */
package app.screens;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.app.cobweb.aldua.R;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.adapters.BookmarkAdapter;
import app.dua.DuaDatabase;
import app.model.ZikrItem;

public final class CounterFragment extends Fragment {
    /**
     * ResetConfirmListener2 replaces this with a new DuaDatabase before it runs its update.
     */
    public DuaDatabase dbHelper;
    public ListView listView;
    /**
     * Rows in adapter order; CounterItemClickListener reads entries by the clicked position, so
     * this order must match the list.
     */
    public ArrayList items;

    public CounterFragment() {
    }

    @Override
    public final void onActivityCreated() {
        // The reset button is in the activity's layout, so it is found through getActivity(), and
        // its listener is set before any early return below.
        this.getActivity().findViewById(R.id.resetBtnforAll).setOnClickListener(new ResetCountersClickListener(this));
        this.mCalled = true;
        // Each time the screen is set up, the shared currentCount starts again at zero.
        AppState.currentCount = 0;
        View view = this.getLayoutInflater().inflate(R.layout.abs_layout_counter, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(0);
        TextView textView = view.findViewById(R.id.zikrTitle);
        this.listView = this.mView.findViewById(R.id.listview_product_zikr);
        this.dbHelper = new DuaDatabase(this.getActivity());
        // If copying the asset fails, the method returns here, so the list gets no adapter and no
        // item or Back key listener is attached.
        if (!this.getActivity().getApplicationContext().getDatabasePath("aldua.db").exists()) {
            this.dbHelper.getReadableDatabase();
            this.dbHelper.close();
            boolean done = this.copyAnyDatabaseFromAssets(this.getActivity());
            if (!done) {
                return;
            }
        }
        DuaDatabase helper = this.dbHelper;
        ArrayList zikrList = new ArrayList<>();
        // helper.database is read only after ensureOpen(), and closeDatabase() follows once the
        // cursor is done; the same pairing brackets the max query below.
        helper.ensureOpen();
        SQLiteDatabase db;
        String query;
        // The text column depends on the selected script style
        if (AppState.fontId == 0) {
            db = helper.database;
            query = "SELECT raqam_al_zikr,addad_al_awal, Matn_Al_Zikr_Naskh from ZIKR group by 1 order by raqam_al_zikr";
        } else {
            db = helper.database;
            query = "SELECT raqam_al_zikr,addad_al_awal, Matn_Al_Zikr_PakData from ZIKR group by 1 order by raqam_al_zikr";
        }
        Cursor cursor = db.rawQuery(query, null);
        // On an empty result, isAfterLast is already true after moveToFirst, so the loop adds
        // nothing and items ends up empty.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Column 0 is read as an int and columns 1 and 2 as strings, in the order the ZikrItem
            // constructor takes them.
            zikrList.add(new ZikrItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            cursor.moveToNext();
        }
        cursor.close();
        helper.closeDatabase();
        this.items = zikrList;
        BookmarkAdapter duaAdapter = new BookmarkAdapter(this.getActivity(), this.items, 4);
        this.listView.setAdapter(duaAdapter);
        this.dbHelper.ensureOpen();
        // The aggregate returns a single row, so the loop stores one value in AppState.maxCounter.
        Cursor maxCursor = this.dbHelper.database.rawQuery("select max(addad_al_awal) from ZIKR", null);
        maxCursor.moveToFirst();
        while (!maxCursor.isAfterLast()) {
            AppState.maxCounter = maxCursor.getInt(0);
            maxCursor.moveToNext();
        }
        maxCursor.close();
        this.dbHelper.closeDatabase();
        // For example, counts of 0, 3 and 0 give maxCounter 3, so the button shows resetwhite and
        // is enabled; if every count is 0, it is grey and disabled.
        if (AppState.maxCounter > 0) {
            ImageButton resetBtn = this.getActivity().findViewById(R.id.resetBtnforAll);
            resetBtn.setImageResource(R.drawable.resetwhite);
            resetBtn.setEnabled(true);
        } else {
            ImageButton resetBtn = this.getActivity().findViewById(R.id.resetBtnforAll);
            resetBtn.setImageResource(R.drawable.resetgrey);
            resetBtn.setEnabled(false);
        }
        ((ListView) this.mView.findViewById(R.id.listview_product_zikr)).setOnItemClickListener(new CounterItemClickListener(this));
        // The Back key listener goes on the action bar's custom view, which is made focusable in
        // touch mode and focused so that it receives key events.
        View customView = ((AppCompatActivity) this.getActivity()).getActionBarHolder().getCustomView();
        customView.setFocusableInTouchMode(true);
        customView.requestFocus();
        customView.setOnKeyListener(new BackKeyListener3(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        ((AppCompatActivity) this.getActivity()).getActionBarHolder().setCustomView(R.layout.abs_layout_counter);
        return inflater.inflate(R.layout.fragment_counter, null);
    }

    /**
     * Streams assets/aldua.db into the app's database path in 1024-byte chunks until read returns
     * 0 or less; any exception, such as a missing asset, is printed and reported as false.
     */
    private boolean copyAnyDatabaseFromAssets(Context context) {
        try (InputStream in = context.getAssets().open("aldua.db");
             OutputStream out = new FileOutputStream(context.getDatabasePath("aldua.db"))) {
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            out.flush();
            out.close();
            Log.v("MainActivity", "DB copied");
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
}
