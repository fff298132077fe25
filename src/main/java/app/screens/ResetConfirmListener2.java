/*
 * Confirm handler for resetting every zikr count in CounterFragment. It plays the stickykeyslock
 * sound, then greys out and disables resetBtnforAll. It sets addad_al_awal to 0 in every ZIKR row
 * through a new DuaDatabase. It then detaches and reattaches the fragment in one transaction and
 * finally dismisses the dialog.
 */
package app.screens;

import android.content.DialogInterface;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;
import android.widget.ImageButton;

import com.app.cobweb.aldua.R;

import app.dua.DuaDatabase;

public final class ResetConfirmListener2 implements DialogInterface.OnClickListener {
    public final CounterFragment fragment;

    public ResetConfirmListener2(CounterFragment counterFragment) {
        this.fragment = counterFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        final MediaPlayer sound = MediaPlayer.create(fragment.getActivity(), R.raw.stickykeyslock);
        // No reference to this player is kept, so it releases itself when the sound ends.
        sound.setOnCompletionListener(MediaPlayer::release);
        sound.start();
        ImageButton resetBtn = fragment.getActivity().findViewById(R.id.resetBtnforAll);
        resetBtn.setImageResource(R.drawable.resetgrey);
        resetBtn.setEnabled(false);
        // The fragment's dbHelper is replaced with a new helper, which is opened for the update
        // and closed right after.
        fragment.dbHelper = new DuaDatabase(fragment.getActivity());
        fragment.dbHelper.ensureOpen();
        Cursor cursor = fragment.dbHelper.database.rawQuery("UPDATE ZIKR SET addad_al_awal= 0", null);
        // rawQuery runs its statement only when the cursor is first moved, so moveToFirst is what
        // applies the update; the statement returns no rows, so the loop ends at once.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            cursor.moveToNext();
        }
        cursor.close();
        fragment.dbHelper.closeDatabase();
        FragmentManager fragmentManager = fragment.mFragmentManager;
        FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
        // Detach and re-attach the fragment so its view is rebuilt
        transaction.addOp(new FragmentTransaction.Op(FragmentTransaction.Op.DETACH, fragment));
        transaction.addOp(new FragmentTransaction.Op(FragmentTransaction.Op.ATTACH, fragment));
        transaction.commit();
        dialog.dismiss();
    }
}
