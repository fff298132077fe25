/*
 * Builds a list screen from aldua.db and wires its navigation, driven by shared AppState fields.
 * onActivityCreated copies the database from assets if the file is missing and loads items through
 * the DuaDatabase getter that matches AppState.category 1 to 8. It then sets the action bar title
 * from AppState.title and hooks row clicks, the Back key and the back button. A row click records
 * AppState.duaId and duaIndex and replaces this fragment with DuaViewFragment2. Back goes to
 * HomeFragment or TabqaFragment through navigateByCategory.
 */
package app.screens;

import android.content.Context;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarHolder;
import android.support.v7.app.AppCompatActivity;

import com.app.cobweb.aldua.HomeActivity;
import com.app.cobweb.aldua.R;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.adapters.BookmarkAdapter;
import app.dua.DuaDatabase;
import app.model.DuaItem;

/**
 * Shows the dua list for AppState.category and routes back navigation by that category.
 */
public final class DualistFragment extends Fragment {
    public ListView listView;
    /**
     * Copied from AppState.title only for categories 1 to 8; for any other category it stays null,
     * and null is passed to setTitle.
     */
    public String title;
    /**
     * Rows of the current list; the row click handler indexes it by position, so it must stay in
     * adapter order.
     */
    public ArrayList items;
    /**
     * Kept as a field because the row click handler calls loadDua() on it at click time.
     */
    public DuaDatabase dbHelper;

    /**
     * Shared by DualistBackKeyListener and DualistBackClickListener so both leave by the same
     * rule. Values below 4, including 0 or negatives, go to HomeFragment; all others, even above
     * 8, go to TabqaFragment.
     */
    public static void navigateByCategory(DualistFragment fragment) {
        int category = AppState.category;
        // For example, category 2 goes to HomeFragment and category 5 to TabqaFragment, the same
        // split that decides in onActivityCreated() which lists restore their scroll position.
        if (category < 4) {
            FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
            transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
            HomeFragment homeFragment = new HomeFragment();
            transaction.replace(homeFragment);
            transaction.commit();
        } else {
            FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
            transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
            TabqaFragment tabqaFragment = new TabqaFragment();
            transaction.replace(tabqaFragment);
            transaction.commit();
        }
    }

    public DualistFragment() {
    }

    @Override
    public final void onActivityCreated() {
        this.mCalled = true;
        AppState.listMode = 2;
        // A fresh copy of abs_layout_dualist is inflated here; its title TextView is filled below,
        // and the view then becomes the action bar custom view.
        View view = this.getLayoutInflater().inflate(R.layout.abs_layout_dualist, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(0);
        TextView textView = view.findViewById(R.id.dualisttitle);
        this.listView = this.mView.findViewById(R.id.listview_product_dua);
        this.dbHelper = new DuaDatabase(this.getActivity());
        // If copying the asset fails, the method returns here, leaving no adapter, no title and no
        // Back handlers.
        if (!this.getActivity().getApplicationContext().getDatabasePath("aldua.db").exists()) {
            this.dbHelper.getReadableDatabase();
            this.dbHelper.close();
            boolean done = this.copyAnyDatabaseFromAssets(this.getActivity());
            if (!done) {
                return;
            }
        }
        // Categories 1 to 3 only load their list. Categories 4 to 8 also call loadMakanFiTabqa
        // first and then scroll to position AppState.selectedCategoryId, which
        // HomeItemClickListener sets from the tapped CategoryItem's id. Any other category leaves
        // items null and the list without an adapter or click listener.
        int category = AppState.category;
        BookmarkAdapter duaAdapter;
        if (category == 1) {
            this.items = this.dbHelper.getTabqa1Duas();
            duaAdapter = new BookmarkAdapter(this.getActivity(), this.items, 1);
            this.listView.setAdapter(duaAdapter);
            this.title = AppState.title;
            this.setItemClickListener();
        } else if (category == 2) {
            this.items = this.dbHelper.getTabqa2Duas();
            duaAdapter = new BookmarkAdapter(this.getActivity(), this.items, 1);
            this.listView.setAdapter(duaAdapter);
            this.setItemClickListener();
            this.title = AppState.title;
        } else if (category == 3) {
            this.items = this.dbHelper.getTabqa3Duas();
            duaAdapter = new BookmarkAdapter(this.getActivity(), this.items, 1);
            this.listView.setAdapter(duaAdapter);
            this.setItemClickListener();
            this.title = AppState.title;
        } else if (category == 4) {
            this.dbHelper.loadMakanFiTabqa();
            this.items = this.dbHelper.getTabqa4Duas();
            duaAdapter = new BookmarkAdapter(this.getActivity(), this.items, 1);
            this.listView.setAdapter(duaAdapter);
            this.setItemClickListener();
            this.title = AppState.title;
            this.listView.setSelection(AppState.selectedCategoryId);
        } else if (category == 5) {
            this.dbHelper.loadMakanFiTabqa();
            this.items = this.dbHelper.getTabqa5Duas();
            duaAdapter = new BookmarkAdapter(this.getActivity(), this.items, 1);
            this.listView.setAdapter(duaAdapter);
            this.setItemClickListener();
            this.title = AppState.title;
            this.listView.setSelection(AppState.selectedCategoryId);
        } else if (category == 6) {
            this.dbHelper.loadMakanFiTabqa();
            this.items = this.dbHelper.getTabqa6Duas();
            duaAdapter = new BookmarkAdapter(this.getActivity(), this.items, 1);
            this.listView.setAdapter(duaAdapter);
            this.setItemClickListener();
            this.title = AppState.title;
            this.listView.setSelection(AppState.selectedCategoryId);
        } else if (category == 7) {
            this.dbHelper.loadMakanFiTabqa();
            this.items = this.dbHelper.getTabqa7Duas();
            duaAdapter = new BookmarkAdapter(this.getActivity(), this.items, 1);
            this.listView.setAdapter(duaAdapter);
            this.setItemClickListener();
            this.title = AppState.title;
            this.listView.setSelection(AppState.selectedCategoryId);
        } else if (category == 8) {
            this.dbHelper.loadMakanFiTabqa();
            this.items = this.dbHelper.getTabqa8Duas();
            duaAdapter = new BookmarkAdapter(this.getActivity(), this.items, 1);
            this.listView.setAdapter(duaAdapter);
            this.setItemClickListener();
            this.title = AppState.title;
            this.listView.setSelection(AppState.selectedCategoryId);
        }
        ((HomeActivity) this.getActivity()).getActionBarHolder().actionBar.setTitle(this.title);
        textView.setText(this.title);
        textView.setSingleLine();
        ActionBarHolder actionBar = ((HomeActivity) this.getActivity()).getActionBarHolder();
        view.setLayoutParams(params);
        actionBar.actionBar.setCustomView(view);
        ActionBarHolder actionBarHolder = ((HomeActivity) this.getActivity()).getActionBarHolder();
        // Clearing DISPLAY_SHOW_CUSTOM (16) and OR-ing it back sets that flag and leaves the other
        // bits unchanged; for example, options 2 become 18, and 18 stay 18.
        int currentValue = actionBarHolder.actionBar.getDisplayOptions();
        actionBarHolder.actionBar.setDisplayOptions(currentValue & ~ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_CUSTOM);
        ImageButton backButton = this.getActivity().findViewById(R.id.duaListBackBtn);
        // The custom view is made focusable in touch mode and focused so that it receives key
        // events for DualistBackKeyListener.
        View customView = ((AppCompatActivity) this.getActivity()).getActionBarHolder().getCustomView();
        customView.setFocusableInTouchMode(true);
        customView.requestFocus();
        customView.setOnKeyListener(new DualistBackKeyListener(this));
        backButton.setOnClickListener(new DualistBackClickListener(this));
    }

    /**
     * Readies the action bar custom view with abs_layout_dualist before inflating
     * fragment_dualistview; onActivityCreated later swaps in its own inflated copy with the title
     * filled in.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        ((HomeActivity) this.getActivity()).getActionBarHolder().enableCustomView();
        ((HomeActivity) this.getActivity()).getActionBarHolder().setCustomView(R.layout.abs_layout_dualist);
        return inflater.inflate(R.layout.fragment_dualistview, null);
    }

    /**
     * Copies assets/aldua.db to the database path 1024 bytes at a time; on any exception it prints
     * the stack trace and returns false, which makes onActivityCreated stop before building the
     * list.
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

    /**
     * Called in each category branch after the adapter is set; the anonymous listener reads items
     * and dbHelper from this fragment when a row is clicked, not when it is attached.
     */
    public final void setItemClickListener() {
        ((ListView) this.mView.findViewById(R.id.listview_product_dua)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                // duaId is stored before loadDua() is called, and duaIndex keeps the clicked row
                // position alongside it.
                AppState.duaId = String.valueOf(((DuaItem) items.get(position)).duaId);
                dbHelper.loadDua();
                AppState.duaIndex = position;
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                DuaViewFragment2 duaViewFragment = new DuaViewFragment2();
                transaction.replace(duaViewFragment);
                transaction.commit();
            }
        });
    }
}
