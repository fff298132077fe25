/*
 * Back key handler on the TabqaFragment screen. A Back key-down calls TabqaFragment.openDuaList;
 * both Back key events return true and are consumed, while other keys return false and are left to
 * other handlers.
 */
package app.screens;

import android.view.KeyEvent;
import android.view.View;

public final class HomeBackKeyListener2 implements View.OnKeyListener {
    public final TabqaFragment fragment;

    public HomeBackKeyListener2(TabqaFragment tabqaFragment) {
        this.fragment = tabqaFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                TabqaFragment.openDuaList(fragment);
            }
            return true;
        } else {
            return false;
        }
    }
}
