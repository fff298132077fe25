/*
 * Handles key events on the about screen's custom action-bar view. A Back press finishes the
 * hosting activity, and every other key is left unhandled.
 */
package app.screens;

import android.view.KeyEvent;
import android.view.View;

public final class AboutBackKeyListener implements View.OnKeyListener {
    public final AboutUsFragment owner;

    public AboutBackKeyListener(final AboutUsFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public boolean onKey(View rootView, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final boolean result = true;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the down event finishes the activity; the matching up event is still
                // consumed, so finish runs once per press.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    owner.getActivity().finish();
                }
                return result;
            }
        }
        return false;
    }
}
