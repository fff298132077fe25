/*
 * Confirms a reset of the current zikr counter. It plays a short sound, greys out and disables the
 * reset button, and writes 0 to addad_al_awal for AppState.zikrNumber. It then clears
 * AppState.counter and the on-screen count, and closes the dialog.
 */
package app.screens;

import android.content.DialogInterface;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.widget.ImageButton;
import android.widget.TextView;

import app.dua.DuaDatabase;
import com.app.cobweb.aldua.R;

public final class ResetConfirmListener implements DialogInterface.OnClickListener {
    public final ZikrFragment owner;

    public ResetConfirmListener(final ZikrFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        final MediaPlayer mediaPlayer = MediaPlayer
                .create(owner.getActivity(), R.raw.stickykeyslock);
        // Releasing on completion frees this one-shot player without keeping any reference to it.
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
        ImageButton imageButtonB = owner.getActivity()
                .findViewById(R.id.resetBtn);
        imageButtonB.setImageResource(R.drawable.resetgrey);
        // The reset button stays disabled until other code enables it again.
        imageButtonB.setEnabled(false);
        // The fresh helper is also stored into owner.dbHelper, replacing the fragment's earlier
        // instance for later writes.
        final DuaDatabase db = owner.dbHelper = new DuaDatabase(owner.getActivity());
        Cursor c;
        db.ensureOpen();
        c = db.database.rawQuery("UPDATE ZIKR SET addad_al_awal= 0  WHERE raqam_al_zikr='" + String.valueOf(AppState.zikrNumber).toString() + "'", null);
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            // stepping the cursor executes the statement
        }
        c.close();
        db.closeDatabase();
        // Cleared after the database write, so the stored value, the shared counter and the label
        // all show 0 together.
        AppState.counter = 0;
        final TextView counterView = owner.mView.findViewById(R.id.counterView);
        counterView.setText(String.valueOf(AppState.counter));
        dialog.dismiss();
    }
}
