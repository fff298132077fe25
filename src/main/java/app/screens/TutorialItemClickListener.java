/*
 * Handles a tap on a row of the BookmarksFragment list. It highlights the tapped row, points
 * AppState at the matching entry of the fragment's bookmarks, calls the fragment's
 * dbHelper.loadDuaAlt, and replaces the screen with a new DuaViewFragment.
 */
package app.screens;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;

import com.app.cobweb.aldua.HomeActivity;
import com.app.cobweb.aldua.R;

import app.model.DuaEntry;

/**
 * Listener to open the selected dua in DuaViewFragment.
 */
public final class TutorialItemClickListener implements AdapterView.OnItemClickListener {
    public final BookmarksFragment owner;

    public TutorialItemClickListener(BookmarksFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        DuaViewFragment fragment;
        FragmentTransaction transaction;
        new Intent(view.getContext(), HomeActivity.class).putExtra("tutorialNumber", position);
        // An AdapterView's children are only its on-screen rows, so only visible rows lose their
        // highlight before the tapped row is marked.
        for (int index = 0; index < adapterView.getChildCount(); index++) {
            adapterView.getChildAt(index).setBackgroundColor(Color.TRANSPARENT);
        }
        view.setBackgroundColor(Color.LTGRAY);
        // The position indexes owner.bookmarks and becomes the starting point for
        // DuaViewFragment's next and previous steps; the entry's duaNumber becomes the id that
        // loadDuaAlt uses.
        AppState.duaPosition = position;
        AppState.duaId = String.valueOf(((DuaEntry) owner.bookmarks.get(position)).duaNumber);
        owner.dbHelper.loadDuaAlt();

        FragmentManager fragmentManager = owner.getActivity().getSupportFragmentManager();
        transaction = new FragmentTransaction(fragmentManager);
        // The dua screen slides in from the right, the reverse of openTutorialList's direction
        // back to the list.
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        fragment = new DuaViewFragment();
        transaction.replace(fragment);
        transaction.commit();
    }
}
