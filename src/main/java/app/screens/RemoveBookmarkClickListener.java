/*
 * Asks for confirmation before removing the current dua from bookmarks. Yes runs
 * RemoveBookmarkConfirmListener for the same fragment, and No only dismisses the dialog.
 */
package app.screens;

import android.content.DialogInterface;
import android.graphics.LightingColorFilter;
import android.support.v7.app.AlertDialog;
import android.view.View;

public final class RemoveBookmarkClickListener implements View.OnClickListener {
    public final DuaViewFragment fragment;

    public RemoveBookmarkClickListener(DuaViewFragment duaViewFragment) {
        this.fragment = duaViewFragment;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = new AlertDialog.Builder(this.fragment.getActivity()).create();
        dialog.setTitle("Are You Sure!");
        // The message is stored on the alert controller and, when its message view already exists,
        // also written into that view, so the text appears in either case.
        dialog.mAlert.mMessage = "You want to remove this Dua from Bookmarks?";
        if (dialog.mAlert.mMessageView != null) {
            dialog.mAlert.mMessageView.setText("You want to remove this Dua from Bookmarks?");
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new RemoveBookmarkConfirmListener(this.fragment));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DismissClickListener());
        dialog.show();
        // Tints the dialog window's background with a lighting filter once the dialog has been
        // shown.
        dialog.getWindow().getDecorView().getBackground().setColorFilter(new LightingColorFilter(-16777216, -2894893));
    }
}
