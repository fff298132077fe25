/*
 * Toggles the bookmark flag of the dua on screen: it reads the current flag, writes the opposite
 * to the DUA row numbered AppState.duaId, then has the fragment redraw its icon.
 */
package app.screens;

import android.view.View;

import app.dua.DuaDatabase;

/**
 * Bookmark button of the dua screen: switches the dua's Alm_Al_Ikthiyar flag and its icon.
 */
public final class BookmarkClickListener implements View.OnClickListener {
    public final DuaViewFragment2 fragment;

    public BookmarkClickListener(DuaViewFragment2 duaViewFragment2) {
        this.fragment = duaViewFragment2;
    }

    @Override
    public final void onClick(View v) {
        DuaDatabase db = new DuaDatabase(fragment.getActivity());
        // A flag of 0 becomes 1; any other value becomes 0.
        int bookmarked = db.hasIkhtiyar() == 0 ? 1 : 0;
        db.ensureOpen();
        db.database.execSQL("UPDATE DUA SET Alm_Al_Ikthiyar = ? WHERE raqam_al_dua = ?",
                new Object[]{bookmarked, AppState.duaId});
        db.closeDatabase();
        fragment.updateBookmarkIcon();
    }
}
