/*
 * Back key handler for the essentials screen. A Back key-down calls
 * EssentialsFragment.navigateBack; both Back events return true so they are consumed, while other
 * keys return false.
 */
package app.screens;

import android.view.KeyEvent;
import android.view.View;

public final class EssentialsBackKeyListener implements View.OnKeyListener {
    public final EssentialsFragment fragment;

    public EssentialsBackKeyListener(EssentialsFragment essentialsFragment) {
        this.fragment = essentialsFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                EssentialsFragment.navigateBack(fragment);
            }
            return true;
        } else {
            return false;
        }
    }
}
