/*
 * Shares the current dua as plain text through an ACTION_SEND intent. The text is the explanation,
 * text and translation from AppState, separated by blank lines, followed by a fixed credit line.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

public final class ShareClickListener implements View.OnClickListener {
    public final DuaViewFragment2 owner;

    public ShareClickListener(final DuaViewFragment2 fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View v) {
        final Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        // A null AppState field appears as the word null, since string concatenation converts it
        // that way.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, AppState.duaExplanation + "\n\n" + AppState.duaText + "\n\n" + AppState.duaTranslation + "\n\nAl-Dua by Example Labs");
        sharingIntent.setType("text/plain");
        owner.startActivity(sharingIntent);
    }
}
