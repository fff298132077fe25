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
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        DuaViewFragment fragment;
        FragmentTransaction eVar;
        new Intent(view.getContext(), HomeActivity.class).putExtra("tutorialNumber", i);
        for (int i2 = 0; i2 < adapterView.getChildCount(); i2++) {
            adapterView.getChildAt(i2).setBackgroundColor(Color.TRANSPARENT);
        }
        view.setBackgroundColor(Color.LTGRAY);
        AppState.duaPosition = i;
        AppState.duaId = String.valueOf(((DuaEntry) owner.bookmarks.get(i)).duaNumber);
        owner.dbHelper.loadDuaAlt();

        FragmentManager i3 = owner.getActivity().getSupportFragmentManager();
        i3.getClass();
        eVar = new FragmentTransaction(i3);
        eVar.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        fragment = new DuaViewFragment();
        eVar.replace(fragment);
        eVar.commit();
    }
}
