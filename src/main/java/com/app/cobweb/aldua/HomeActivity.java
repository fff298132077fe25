package com.app.cobweb.aldua;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.view.View;
import android.support.v7.app.AppCompatActivity;

import app.dua.DuaDatabase;
import app.screens.AboutFragment;
import app.screens.BookmarksFragment;
import app.screens.CounterFragment;
import app.screens.HomeFragment;
import app.screens.SettingsFragment;

/**
 * The start: the action bar with each screen's custom view, the screen on top and a tab bar that
 * opens the top-level screens below it. It opens on the Home screen.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        getActionBarHolder().enableCustomView();
        getSupportFragmentManager().container = R.id.screen;
        show(new HomeFragment());
        // The stored script, font and size hold from the start, not only once Settings is opened.
        DuaDatabase db = new DuaDatabase(this);
        db.loadFontSelection();
        db.loadFontSize();
    }

    /** The tab bar's buttons. */
    public void openTab(View tab) {
        int id = tab.getId();
        show(id == R.id.tabBookmarks ? new BookmarksFragment()
                : id == R.id.tabCounters ? new CounterFragment()
                : id == R.id.tabSettings ? new SettingsFragment()
                : id == R.id.tabAbout ? new AboutFragment()
                : new HomeFragment());
    }

    private void show(Fragment screen) {
        FragmentTransaction transaction = new FragmentTransaction(getSupportFragmentManager());
        transaction.replace(screen);
        transaction.commit();
    }
}
