/*
 * Starts an ACTION_SEND plain-text intent with the dua explanation, text and translation from
 * AppState, separated by blank lines and followed by a fixed credit line.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

public final class ShareClickListener2 implements View.OnClickListener {
    public final DuaViewFragment fragment;

    public ShareClickListener2(DuaViewFragment duaViewFragment) {
        this.fragment = duaViewFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // String concatenation turns a null AppState field into the word null in the shared text.
        intent.putExtra(Intent.EXTRA_TEXT, AppState.duaExplanation + "\n\n" + AppState.duaText + "\n\n" + AppState.duaTranslation + "\n\n" + "Al-Dua by Example Apps");
        intent.setType("text/plain");
        this.fragment.startActivity(intent);
    }
}
