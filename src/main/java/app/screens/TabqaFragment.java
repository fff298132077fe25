/*
 * Lists the subcategories of the category held in AppState.category, each with the number of dua
 * rows it has, and openDuaList replaces the screen with HomeFragment. On first run it copies the
 * bundled aldua.db from the assets to the app's database path before querying, and it stops
 * setting up if that copy fails. The query groups DUA rows by Raqam_Al_Tabqa_Tabe and turns each
 * group into a CategoryItem for a BookmarkAdapter in mode 3. Item clicks go to
 * HomeItemClickListener, and the back button and back key go to their own listeners.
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
import android.support.v7.app.ActionBarHolder;
import android.support.v7.app.AppCompatActivity;

import com.app.cobweb.aldua.HomeActivity;
import com.app.cobweb.aldua.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.adapters.BookmarkAdapter;
import app.dua.DuaDatabase;
import app.model.CategoryItem;

public final class TabqaFragment extends android.support.v4.app.Fragment {

    public ListView listView;
    public ArrayList entries;
    public DuaDatabase database;

    /**
     * Replaces this screen with HomeFragment, using the same four slide animation resources as the
     * other screens.
     */
    public static void openDuaList(TabqaFragment fragment) {
        HomeFragment page = new HomeFragment();
        android.support.v4.app.FragmentManager fm = fragment.getActivity().getSupportFragmentManager();
        android.support.v4.app.FragmentTransaction ft = new android.support.v4.app.FragmentTransaction(fm);
        ft.setCustomAnimations(R.anim.enter_from_left,R.anim.exit_to_right,R.anim.enter_from_right,R.anim.exit_to_left);
        ft.replace(page);
        ft.commit();
    }
    /**
     * Sets screenType to 1, shows AppState.title both as the action-bar title and in the custom
     * view's single-line title, then builds the list.
     */
    @Override
    public final void onActivityCreated() {
        mCalled = true;
        AppState.screenType =1;
        // set custom view to actionbar
        View editablecustomView = getLayoutInflater().inflate(R.layout.abs_layout_tabqatabe, null);
        ActionBar.LayoutParams editablelayoutParams = new ActionBar.LayoutParams(0);
        TextView titleTV = editablecustomView
                .findViewById(R.id.tabqatabeTitle);
        ActionBarHolder actionBarHolder = ((HomeActivity) getActivity()).getActionBarHolder();
        actionBarHolder.actionBar.setTitle(AppState.title);
        titleTV.setText(AppState.title);
        titleTV.setSingleLine();
        actionBarHolder = ((HomeActivity) getActivity()).getActionBarHolder();
        editablecustomView.setLayoutParams(editablelayoutParams);
        actionBarHolder.actionBar.setCustomView(editablecustomView);
        actionBarHolder = ((HomeActivity) getActivity()).getActionBarHolder();
        actionBarHolder.actionBar.setDisplayOptions(actionBarHolder.actionBar.getDisplayOptions() | ActionBar.DISPLAY_SHOW_CUSTOM);


        listView = mView.findViewById(R.id.listview_producttabqatabe);
        database = new DuaDatabase(getActivity());
        Context context = getActivity();
        File dbFile = context.getApplicationContext().getDatabasePath("aldua.db");
        // The copy runs only when no file exists yet at the database path; later starts use the
        // file already there.
        if(!dbFile.exists()){
            database.getReadableDatabase();
            database.close();
            // copy the bundled database from the assets on first start
            boolean copied;
            try (InputStream input = context.getAssets().open("aldua.db");
                 OutputStream output = new FileOutputStream(context.getDatabasePath("aldua.db"))) {
                // Copies in 1024-byte chunks until read returns 0 or -1.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = input.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }
                output.flush();
                output.close();
                Log.v("MainActivity", "DB copied");
                copied = true;
            } catch (Exception e) {
                e.printStackTrace();
                copied = false;
            }
            // If the copy fails, the method returns before the list, the back button and the key
            // listener are set up.
            if (!copied) {
                return;
            }
        }

        database.ensureOpen();
        ArrayList list = new ArrayList();
        // Each row holds the subcategory number, its name, the row count wrapped in parentheses
        // and Makan_Fi_Tabqa. For example, three rows in subcategory 2 give (2, name, "(3)").
        Cursor cursor = database.database.rawQuery("SELECT Raqam_Al_Tabqa_Tabe,Tabqa_Tabe, '('||count(*)||')',Makan_Fi_Tabqa from DUA where Raqam_Al_Tabqa='"
                + AppState.category + "' group by 1 order by Raqam_Al_Tabqa_Tabe", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            String count = cursor.getString(2);
            cursor.getInt(3);
            list.add(new CategoryItem(id, name, count));
            cursor.moveToNext();
        }
        cursor.close();
        // The cursor is closed before the database, and the list is built in full before the
        // adapter sees it.
        database.closeDatabase();
        entries = list;

        BookmarkAdapter cursorAdapter = new BookmarkAdapter(getActivity(),entries,3);

        listView.setAdapter(cursorAdapter);

        listView = mView.findViewById(R.id.listview_producttabqatabe);
        listView.setOnItemClickListener(new HomeItemClickListener(this));

        ImageButton backBtn = getActivity().findViewById(R.id.tabqatabeBackBtn);
        backBtn.setOnClickListener(new HomeBackClickListener(this));

        // The custom view takes focus so that HomeBackKeyListener2 receives its key events.
        View v = ((AppCompatActivity) getActivity()).getActionBarHolder().getCustomView();
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener(new HomeBackKeyListener2(this));
    }
    /**
     * Enables the action-bar custom view with abs_layout_tabqatabe before inflating the list
     * layout with no parent.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        ((HomeActivity) getActivity()).getActionBarHolder().enableCustomView();
        ((HomeActivity) getActivity()).getActionBarHolder().setCustomView(
                R.layout.abs_layout_tabqatabe);
        return inflater.inflate(R.layout.fragment_tabqatabe, null);
    }
}
