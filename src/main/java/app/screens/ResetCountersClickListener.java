/*
 * Asks whether to reset all counters. Yes goes to ResetConfirmListener2 for the CounterFragment,
 * and No goes to DismissDialogListener2. The dialog is then shown with a tinted background.
 */
package app.screens;

import android.content.DialogInterface;
import android.graphics.LightingColorFilter;
import android.support.v7.app.AlertDialog;
import android.view.View;

public final class ResetCountersClickListener implements View.OnClickListener {
    public final CounterFragment fragment;

    public ResetCountersClickListener(CounterFragment counterFragment) {
        this.fragment = counterFragment;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = new AlertDialog.Builder(this.fragment.getActivity()).create();
        dialog.setTitle("Are You Sure!");
        // The message is set on the controller and, if the message view is already built, written
        // into that view as well.
        dialog.mAlert.mMessage = "You want to reset all counters?";
        if (dialog.mAlert.mMessageView != null) {
            dialog.mAlert.mMessageView.setText("You want to reset all counters?");
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new ResetConfirmListener2(this.fragment));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DismissDialogListener2());
        dialog.show();
        dialog.getWindow().getDecorView().getBackground().setColorFilter(new LightingColorFilter(-16777216, -2894893));
    }
}
