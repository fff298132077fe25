/*
 * Acts only on a Back key-down, which calls DualistFragment.navigateByCategory; the up event is
 * ignored.
 */
package app.screens;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back key handler for the dua list; the destination depends on AppState.category.
 */
public final class DualistBackKeyListener implements View.OnKeyListener {
    public final DualistFragment fragment;

    public DualistBackKeyListener(DualistFragment dualistFragment) {
        this.fragment = dualistFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Both Back events return true so the default Back handling does not also run; any other
        // key returns false and passes on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                DualistFragment.navigateByCategory(this.fragment);
            }
            return true;
        } else {
            return false;
        }
    }
}
