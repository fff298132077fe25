/*
 * Back button handler on the TabqaFragment screen; each click calls TabqaFragment.openDuaList with
 * the fragment it holds.
 */
package app.screens;

import android.view.View;

public final class HomeBackClickListener implements View.OnClickListener {
    public final TabqaFragment fragment;

    public HomeBackClickListener(TabqaFragment tabqaFragment) {
        this.fragment = tabqaFragment;
    }

    @Override
    public final void onClick(View v) {
        TabqaFragment.openDuaList(fragment);
    }
}
