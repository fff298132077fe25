/*
 * Asks in an alert dialog whether to remove all bookmarks. Yes hands the BookmarksFragment to
 * ResetAllConfirmListener and No goes to CancelListener. After the dialog is shown, its window
 * background is tinted.
 */
package app.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertController;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public final class ClearBookmarksClickListener implements View.OnClickListener {
    public final BookmarksFragment fragment;

    public ClearBookmarksClickListener(BookmarksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BookmarksFragment bookmarksFragment = this.fragment;
        Context bookmarkContext = bookmarksFragment.getActivity();
        android.support.v7.app.AlertDialog bookmarkAlertDialog = new android.support.v7.app.AlertDialog.Builder(bookmarkContext).create();
        bookmarkAlertDialog.setTitle("Are You Sure!");
        AlertController alert = bookmarkAlertDialog.mAlert;
        alert.mMessage = "You want to remove all Bookmarks?";
        TextView messageView = alert.mMessageView;
        // The message view is null until the dialog is shown; then only the message above is set.
        if (messageView != null) {
            messageView.setText("You want to remove all Bookmarks?");
        }
        // Both buttons close the dialog once clicked. The Yes listener receives the fragment so it
        // can act on its bookmarks.
        bookmarkAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new ResetAllConfirmListener(bookmarksFragment));
        bookmarkAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new CancelListener());
        bookmarkAlertDialog.show();
        Window window = bookmarkAlertDialog.getWindow();
        Drawable drawable = window.getDecorView().getBackground();
        // LightingColorFilter multiplies each pixel's channels by the first color and adds the
        // second, recoloring the whole decor background drawable.
        LightingColorFilter lightingColorFilter = new LightingColorFilter(-16777216, -2894893);
        drawable.setColorFilter(lightingColorFilter);
    }
}
