/*
 * Asks for a Yes/No confirmation before the zikr counter is reset. Yes hands the fragment to
 * ResetConfirmListener; No only dismisses the dialog through DismissDialogListener.
 */
package app.screens;

import android.content.DialogInterface;
import android.graphics.LightingColorFilter;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Reset button of the zikr screen. Asks for confirmation; only "Yes" runs ResetConfirmListener.
 */
public final class ResetClickListener implements View.OnClickListener {
    public final ZikrFragment fragment;

    public ResetClickListener(ZikrFragment zikrFragment) {
        this.fragment = zikrFragment;
    }

    @Override
    public final void onClick(View view) {
        // create() builds the dialog without showing it, so the title, message and both buttons
        // are all set before show().
        AlertDialog dialog = new AlertDialog.Builder(this.fragment.getActivity()).create();
        dialog.setTitle("Are You Sure!");
        dialog.mAlert.mMessage = "You want to reset this counter?";
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new ResetConfirmListener(this.fragment));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DismissDialogListener());
        dialog.show();
        // The tint goes on the background of the window's decor view, and it is applied once the
        // dialog is showing.
        dialog.getWindow().getDecorView().getBackground().setColorFilter(new LightingColorFilter(-16777216, -2894893));
    }
}
