/*
 * Back key handler for the dua view screen. A press calls DuaViewFragment2.openChapterList with
 * the owning fragment; other keys are left unhandled.
 */
package app.screens;

import android.view.KeyEvent;
import android.view.View;

public final class HomeBackKeyListener implements View.OnKeyListener {
    public final DuaViewFragment2 owner;

    public HomeBackKeyListener(DuaViewFragment2 fragment) {
        this.owner = fragment;
    }

    @Override
    public boolean onKey(View rootView, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final boolean result = true;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the down event navigates; the up event is still consumed, so
                // openChapterList runs once per press.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    DuaViewFragment2.openChapterList(owner);
                }
                return result;
            }
        }
        return false;
    }
}
