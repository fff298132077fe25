/*
 * Click handler that passes its DuaViewFragment to the static DuaViewFragment.openTutorialList, so
 * a tap on the attached view runs that call.
 */
package app.screens;

import android.view.View;

public final class BookmarkResetClickListener implements View.OnClickListener {
    public final DuaViewFragment fragment;

    public BookmarkResetClickListener(DuaViewFragment duaViewFragment) {
        this.fragment = duaViewFragment;
    }

    @Override
    public final void onClick(View view) {
        DuaViewFragment.openTutorialList(this.fragment);
    }
}
