/*
 * Builds the "more settings" list. onCreateView installs the settings bar layout and inflates the
 * body. onActivityCreated wires the bar's back button and makes sure the SQLite file exists,
 * copying the bundled asset on first run. It then reads the MORESETTINGINDEX rows into
 * SettingsItem objects, shows them through MoreSettingsAdapter, and attaches item-click and
 * hardware-key listeners.
 */
package app.screens;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.support.v7.app.AppCompatActivity;

import adapters.MoreSettingsAdapter;
import com.app.cobweb.aldua.R;
import app.dua.DuaDatabase;
import app.model.SettingsItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class MoreSettingsFragment extends android.support.v4.app.Fragment {

    public ListView listView;
    public ArrayList<SettingsItem> items;
    public DuaDatabase dbHelper;

    @Override
    public final void onActivityCreated() {

        mCalled = true;
        getActivity().findViewById(R.id.moreSettinsBackBtn).setOnClickListener(new SettingsNavigateListener(this));
        // mView is the view returned from onCreateView, so this lookup depends on that call having
        // run first.
        this.listView = this.mView.findViewById(R.id.listview_product_moresettings);
        this.dbHelper = new DuaDatabase(getActivity());
        String dbPath = getActivity().getApplicationContext().getDatabasePath("aldua.db").toString();
        boolean dbExist = new File(dbPath).exists();
        // The bundled database is copied in only when no file exists at dbPath. An existing
        // database is never overwritten.
        if (!dbExist) {
            // Opening the helper before copying lets it create the database directory and file.
            // The FileOutputStream below truncates that file and fills it with the asset's bytes.
            this.dbHelper.getReadableDatabase();
            this.dbHelper.close();
            Context context = getActivity();
            boolean copied;
            // Copy the bundled database out of the assets
            try (InputStream in = context.getAssets().open("aldua.db");
                 // The copy goes to the database path, the file that the existence check reads.
                 OutputStream out = new FileOutputStream(context.getDatabasePath("aldua.db"))) {
                byte[] buffer = new byte[1024];
                while (true) {
                    // read returns -1 at end of stream. Each pass copies at most 1024 bytes, so a
                    // 3000-byte asset takes three writes of 1024, 1024 and 952 bytes.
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
            // A failed copy returns before the query, so the list gets no adapter and neither the
            // item-click nor the key listener is set.
            if (!copied) {
                return;
            }
        }
        DuaDatabase duaDatabase = this.dbHelper;
        ArrayList<SettingsItem> items = new ArrayList<>();
        duaDatabase.ensureOpen();
        // "group by 1" yields one row per Raqam_Al_Tarteeb value, in ascending order, and the
        // SettingsItem list keeps that order for the adapter.
        Cursor cursor = duaDatabase.database.rawQuery("SELECT " + "Raqam_Al_Tarteeb" + ", " + "Bayan" + " from " + "MORESETTINGINDEX" + " group by 1 order by " + "Raqam_Al_Tarteeb", null);
        // On an empty result, moveToFirst fails and isAfterLast is already true, so the loop adds
        // nothing.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            items.add(new SettingsItem(cursor.getInt(0), cursor.getString(1)));
            cursor.moveToNext();
        }
        cursor.close();
        duaDatabase.closeDatabase();
        this.items = items;
        MoreSettingsAdapter adapter = new MoreSettingsAdapter(getActivity(), this.items);
        this.listView.setAdapter(adapter);
        ((ListView) this.mView.findViewById(R.id.listview_product_moresettings)).setOnItemClickListener(new MoreSettingsItemClickListener(this));

        // Gives the custom bar view key focus so SettingsBackKeyListener receives hardware keys
        // such as Back.
        View view = ((AppCompatActivity) getActivity()).getActionBarHolder().getCustomView();
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new SettingsBackKeyListener(this));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        ((AppCompatActivity) getActivity()).getActionBarHolder().enableCustomView();
        ((AppCompatActivity) getActivity()).getActionBarHolder().setCustomView(R.layout.abs_layout_moresettings);
        return inflater.inflate(R.layout.fragment_moresettings, null);
    }

}
