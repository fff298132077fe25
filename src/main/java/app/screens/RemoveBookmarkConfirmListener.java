/*
 * On Yes, sets the bookmark marker to 0 for the row whose raqam_al_dua equals AppState.duaId. It
 * then calls openTutorialList on the fragment and dismisses the dialog.
 */
package app.screens;

import android.content.DialogInterface;
import android.database.Cursor;

import app.dua.DuaDatabase;

public final class RemoveBookmarkConfirmListener implements DialogInterface.OnClickListener {
    public final DuaViewFragment fragment;

    public RemoveBookmarkConfirmListener(DuaViewFragment duaViewFragment) {
        this.fragment = duaViewFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DuaViewFragment duaViewFragment = this.fragment;
        // A new DuaDatabase replaces the fragment's duadb field, so later users of duadb get this
        // instance.
        duaViewFragment.duadb = new DuaDatabase(duaViewFragment.getActivity());
        this.fragment.duadb.ensureOpen();
        Cursor cursor = this.fragment.duadb.database.rawQuery("UPDATE DUA SET alm_al_ikthiyar= 0" + "  WHERE raqam_al_dua='" + Integer.valueOf(AppState.duaId).toString() + "'", null);
        // The UPDATE takes effect only when the cursor is moved, which is what this call and the
        // loop do.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            cursor.moveToNext();
        }
        cursor.close();
        this.fragment.duadb.closeDatabase();
        DuaViewFragment.openTutorialList(this.fragment);
        dialogInterface.dismiss();
    }
}
