/*
 * Dialog button handler that dismisses the dialog it was pressed in, whichever button was used.
 */
package app.screens;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
