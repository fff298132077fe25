package app.screens;

import android.view.View;

/**
 * Back button of the dua screen; it returns to the dua list.
 */
public final class GoBackFromDuaListener implements View.OnClickListener {
    public final DuaViewFragment2 fragment;

    public GoBackFromDuaListener(DuaViewFragment2 duaViewFragment2) {
        this.fragment = duaViewFragment2;
    }

    @Override
    public final void onClick(View v) {
        DuaViewFragment2.openChapterList(fragment);
    }
}
