/*
 * Shows the bookmarked duas in a list and drives the action-bar reset button. onCreateView
 * installs the bookmarks action-bar layout and inflates the screen. onActivityCreated then makes
 * sure the database file exists, copying it from the app assets when it is absent. It fills the
 * list from dbHelper.getIkhtiyarDuas, reads the highest Alm_Al_Ikthiyar value into
 * AppState.maxBookmark to enable or grey out the reset button, and wires item clicks and the Back
 * key. The listeners created here receive this fragment and use its listView, bookmarks and
 * dbHelper fields.
 */
package app.screens;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import app.adapters.BookmarkAdapter;
import app.dua.DuaDatabase;

import com.app.cobweb.aldua.R;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

public final class BookmarksFragment extends android.support.v4.app.Fragment {
    public ListView listView;
    /**
     * Raw list read from the database in onActivityCreated and handed to BookmarkAdapter; it is
     * null until that runs.
     */
    public ArrayList bookmarks;
    /**
     * ResetAllConfirmListener replaces this with a fresh DuaDatabase before it writes, so code
     * holding an earlier reference may not hold the current helper.
     */
    public DuaDatabase dbHelper;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ((AppCompatActivity) getActivity()).getActionBarHolder().enableCustomView();
        ((AppCompatActivity) getActivity()).getActionBarHolder().setCustomView(R.layout.abs_layout_bookmarks);
        return layoutInflater.inflate(R.layout.fragment_bookmarks, null);
    }

    @Override
    public final void onActivityCreated() {
        // Becomes 1 only when the asset copy finishes without an exception. A failed copy leaves
        // it 0 and ends setup early, so the list, the reset button state and the key listener are
        // never set.
        int copied = 0;
        this.mCalled = true;
        AppState.listMode = 0;
        // The reset button gets its handler here, before its icon and enabled state are decided
        // from maxBookmark further down.
        getActivity().findViewById(R.id.resetBtnforAllBM).setOnClickListener(new ClearBookmarksClickListener(this));
        View customLayout = getLayoutInflater().inflate(R.layout.abs_layout_bookmarks, null);
        new ActionBar.LayoutParams(0);
        TextView titleView = customLayout.findViewById(R.id.bookmarkTitle);
        this.listView = this.mView.findViewById(R.id.listview_bookmarks);
        this.dbHelper = new DuaDatabase(getActivity());
        // copy the bundled database from the assets when it is missing
        if (!getActivity().getApplicationContext().getDatabasePath("aldua.db").exists()) {
            // The helper opens and closes the database before the raw file at the same path is
            // overwritten by the copy below.
            this.dbHelper.getReadableDatabase();
            this.dbHelper.close();
            Context context = getActivity();
            try (InputStream in = context.getAssets().open("aldua.db");
                 FileOutputStream out = new FileOutputStream(context.getDatabasePath("aldua.db"))) {
                byte[] buffer = new byte[1024];
                while (true) {
                    // Copies in 1024-byte chunks. read returns -1 at end of stream, and the <= 0
                    // test stops on that value as well as on 0.
                    int read = in.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    out.write(buffer, 0, read);
                }
                out.flush();
                out.close();
                Log.v("MainActivity", "DB copied");
                copied = 1;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (copied == 0) {
                return;
            }
        }
        this.bookmarks = this.dbHelper.getIkhtiyarDuas();
        this.listView.setAdapter(new BookmarkAdapter(getActivity(), this.bookmarks, 0));
        // ensureOpen must come before dbHelper.database is used directly, and closeDatabase
        // follows only after the cursor is closed.
        this.dbHelper.ensureOpen();
        // The largest bookmark marker across all rows decides the button state: a positive value
        // means at least one row has a positive Alm_Al_Ikthiyar.
        Cursor cursor = this.dbHelper.database.rawQuery("select max(Alm_Al_Ikthiyar) from DUA", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            AppState.maxBookmark = cursor.getInt(0);
            cursor.moveToNext();
        }
        cursor.close();
        this.dbHelper.closeDatabase();
        // For example, maxBookmark 2 shows the white icon and enables reset, while 0 shows the
        // grey icon and disables it.
        if (AppState.maxBookmark > 0) {
            ImageButton resetButton = getActivity().findViewById(R.id.resetBtnforAllBM);
            resetButton.setImageResource(R.drawable.resetwhite);
            resetButton.setEnabled(true);
        } else {
            ImageButton resetButton = getActivity().findViewById(R.id.resetBtnforAllBM);
            resetButton.setImageResource(R.drawable.resetgrey);
            resetButton.setEnabled(false);
        }
        ((ListView) this.mView.findViewById(R.id.listview_bookmarks)).setOnItemClickListener(new TutorialItemClickListener(this));
        // A view's OnKeyListener receives key events only while that view has focus, so the custom
        // action-bar view is made focusable and focused before BackKeyListener2 is attached.
        View customView = ((AppCompatActivity) getActivity()).getActionBarHolder().getCustomView();
        customView.setFocusableInTouchMode(true);
        customView.requestFocus();
        customView.setOnKeyListener(new BackKeyListener2(this));
    }
}
