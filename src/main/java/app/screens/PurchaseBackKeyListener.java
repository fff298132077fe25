/*
 * Back key handler holding a DuaViewFragment. A Back key-down calls
 * DuaViewFragment.openTutorialList; both Back key events return true so they are consumed, and
 * other keys return false.
 */
package app.screens;

import android.view.KeyEvent;
import android.view.View;

public final class PurchaseBackKeyListener implements View.OnKeyListener {
    public final DuaViewFragment fragment;

    public PurchaseBackKeyListener(DuaViewFragment duaViewFragment) {
        this.fragment = duaViewFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                DuaViewFragment.openTutorialList(fragment);
            }
            return true;
        } else {
            return false;
        }
    }
}
