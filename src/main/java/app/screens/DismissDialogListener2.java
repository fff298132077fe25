/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package app.screens;

import android.content.DialogInterface;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
