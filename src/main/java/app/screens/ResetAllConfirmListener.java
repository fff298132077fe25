package app.screens;

import android.content.DialogInterface;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageButton;

import app.dua.DuaDatabase;

import com.app.cobweb.aldua.R;

/**
 * On confirmation, sets the bookmark marker to 0 on every DUA row and rebuilds the bookmarks
 * screen. It plays a sound, and greys out and disables the reset button at once. It replaces the
 * fragment's dbHelper and runs the UPDATE. It then detaches and reattaches the same fragment in
 * one transaction, so its view is rebuilt and the list is read again.
 */
public final class ResetAllConfirmListener implements DialogInterface.OnClickListener {
    public final BookmarksFragment bookmarks;

    public ResetAllConfirmListener(BookmarksFragment bookmarksFragment) {
        this.bookmarks = bookmarksFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MediaPlayer sound = MediaPlayer.create(this.bookmarks.getActivity(), R.raw.emptytrash);
        // The player releases itself when the sound finishes, so no field needs to keep it.
        sound.setOnCompletionListener(MediaPlayer::release);
        sound.start();
        ImageButton resetButton = this.bookmarks.getActivity().findViewById(R.id.resetBtnforAllBM);
        resetButton.setImageResource(R.drawable.resetgrey);
        resetButton.setEnabled(false);
        BookmarksFragment bookmarksFragment = this.bookmarks;
        bookmarksFragment.dbHelper = new DuaDatabase(bookmarksFragment.getActivity());
        this.bookmarks.dbHelper.ensureOpen();
        // Moving the cursor below is what makes rawQuery execute this UPDATE.
        Cursor cursor = this.bookmarks.dbHelper.database.rawQuery("UPDATE DUA SET Alm_Al_Ikthiyar= 0", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            cursor.moveToNext();
        }
        cursor.close();
        this.bookmarks.dbHelper.closeDatabase();
        // Detach and then attach in a single commit tears down and recreates the fragment's view
        // without replacing the fragment instance.
        FragmentTransaction transaction = new FragmentTransaction(this.bookmarks.mFragmentManager);
        transaction.addOp(new FragmentTransaction.Op(FragmentTransaction.Op.DETACH, this.bookmarks));
        transaction.addOp(new FragmentTransaction.Op(FragmentTransaction.Op.ATTACH, this.bookmarks));
        transaction.commit();
        dialogInterface.dismiss();
    }
}
