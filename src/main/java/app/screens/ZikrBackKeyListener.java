/*
 * Back key handler for the zikr screen. A press calls ZikrFragment.openSettingsFragment with the
 * owning fragment; other keys are left unhandled.
 */
package app.screens;

import android.view.KeyEvent;
import android.view.View;

public final class ZikrBackKeyListener implements View.OnKeyListener {
    public final ZikrFragment owner;

    public ZikrBackKeyListener(ZikrFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public boolean onKey(View rootView, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final boolean result = true;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the down event navigates; the up event is still consumed, so the settings
                // screen opens once per press.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    ZikrFragment.openSettingsFragment(owner);
                }
                return result;
            }
        }
        return false;
    }
}
