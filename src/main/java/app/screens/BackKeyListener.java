package app.screens;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    public final AboutFragment fragment;

    public BackKeyListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Other keys return false and are left to other handlers.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // This calls finish() only on key down. The up event is still consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            this.fragment.getActivity().finish();
        }
        return true;
    }
}
