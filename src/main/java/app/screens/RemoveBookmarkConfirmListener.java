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
    public final void onClick(DialogInterface dialogInterface, int i) {
        DuaViewFragment duaViewFragment = this.fragment;
        duaViewFragment.duaDatabase = new DuaDatabase(duaViewFragment.e());
        this.fragment.duaDatabase.ensureOpen();
        Cursor rawQuery = this.fragment.duaDatabase.database.rawQuery("UPDATE DUA SET alm_al_ikthiyar= 0" + "  WHERE raqam_al_dua='" + Integer.valueOf(AppState.selectedDuaNumber).toString() + "'", null);
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            rawQuery.moveToNext();
        }
        rawQuery.close();
        this.fragment.duaDatabase.closeDatabase();
        DuaViewFragment.openTutorialList(this.fragment);
        dialogInterface.dismiss();
    }
}
