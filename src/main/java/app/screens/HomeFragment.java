/*
 * Builds the home screen: a list of categories read from the bundled SQLite database, plus the
 * essential button and Back-key handling. onActivityCreated first makes sure the database file
 * exists, copying it from the assets on first run. It then groups the DUA table into one
 * CategoryItem per category with its row count and hands the list to a BookmarkAdapter. Taps go to
 * ProductItemClickListener, Back goes to ProductKeyListener, and the stored audio flag is copied
 * into AppState.audioEnabled. onCreateView must run first, because it installs the action-bar
 * custom view that the key listener is attached to.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.support.v7.app.AppCompatActivity;

import app.adapters.BookmarkAdapter;
import app.dua.DuaDatabase;
import com.app.cobweb.aldua.R;
import app.model.CategoryItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class HomeFragment extends android.support.v4.app.Fragment {
    /**
     * Key in the alDuaAudioProductIdPref preferences whose boolean becomes AppState.audioEnabled.
     */
    public String audioPrefKey = "aldua_inapp01";
    public DuaDatabase dbHelper;
    /**
     * One CategoryItem per distinct Raqam_Al_Tabqa, rebuilt each time onActivityCreated runs.
     */
    public ArrayList productList;//holds all records from db
    public ListView listView;

    @Override
    public void onActivityCreated() {
        mCalled = true;
        final View.OnClickListener essentialBtnClickListener
                = new EssentialClickListener(this);
        getActivity().findViewById(R.id.essentialbutton)
                .setOnClickListener(essentialBtnClickListener);
        AppState.selectedTab = 0;
        listView = mView.findViewById(R.id.listview_product);
        dbHelper = new DuaDatabase(getActivity());
        // Copy the bundled database from the assets on first run
        File database = getActivity().getApplicationContext().getDatabasePath("aldua.db");
        if (!database.exists()) {
            // Opening and closing the helper creates the databases folder and an empty file, so
            // the FileOutputStream in copyDatabase has a path to write to; the copy then
            // overwrites that file.
            dbHelper.getReadableDatabase();
            dbHelper.close();
            //Copy db
            if (!copyDatabase(getActivity())) {
                // On a failed copy the rest of setup is skipped: the list gets no adapter, and no
                // item or key listeners are set.
                return;
            }
        }
        final DuaDatabase db = dbHelper;
        final ArrayList list = new ArrayList<>();
        db.ensureOpen();
        // Groups rows by the first column, giving one row per category number, sorted by that
        // number. The third column is the row count wrapped as text: a category with 7 rows yields
        // '(7)' followed by spaces.
        final Cursor cursor = db.database.rawQuery("SELECT Raqam_Al_Tabqa, Tabqa, '('||count(*)||')     ' from DUA group by 1 order by Raqam_Al_Tabqa",
                null);
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop adds
        // nothing and the adapter gets an empty list.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            list.add(new CategoryItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            cursor.moveToNext();
        }
        cursor.close();
        db.closeDatabase();
        productList = list;
        final BookmarkAdapter pListAdapter = new BookmarkAdapter(getActivity(), productList, 2);
        listView.setAdapter(pListAdapter);
        final AdapterView.OnItemClickListener productItemClickListener = new ProductItemClickListener(this);
        ((ListView) mView.findViewById(R.id.listview_product))
                .setOnItemClickListener(productItemClickListener);

        // Key capture
        final View rootView = ((AppCompatActivity) getActivity()).getActionBarHolder().getCustomView();
        // Same focus step as the other screens: only a focused view receives key events, so
        // ProductKeyListener would otherwise never see Back.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        final View.OnKeyListener pBackKeyListener = new ProductKeyListener(this);
        rootView.setOnKeyListener(pBackKeyListener);
        final Context context = getActivity().getApplicationContext();
        final String prefKey = this.audioPrefKey;
        final SharedPreferences pref = context.getSharedPreferences("alDuaAudioProductIdPref", Context.MODE_PRIVATE);
        // Defaults to false when nothing was ever stored under this key, so audio stays off until
        // something writes true there.
        final boolean bflag = pref.getBoolean(prefKey, false);
        AppState.audioEnabled = bflag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        ((AppCompatActivity) getActivity()).getActionBarHolder().enableCustomView();
        ((AppCompatActivity) getActivity()).getActionBarHolder().setCustomView(R.layout.abs_layout_home);
        return inflater.inflate(R.layout.fragment_home, null);
    }

    /**
     * Copy database
     */
    private boolean copyDatabase(Context context) {
        // Stays false unless the loop finishes and the output is flushed. Any exception, including
        // a missing asset, is printed and reported as false.
        boolean check = false;
        File databaseFile = context.getDatabasePath("aldua.db");
        try (InputStream myInput = context.getAssets().open("aldua.db");
             OutputStream myOutput = new FileOutputStream(databaseFile)) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the stream, which ends the loop. The fixed 1024-byte
            // buffer keeps memory use the same whatever the database size.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            myOutput.close();
            Log.v("MainActivity", "DB copied");
            check = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return check;
    }
}
