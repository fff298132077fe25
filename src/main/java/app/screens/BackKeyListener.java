package app.screens;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    public final AboutFragment fragment;

    public BackKeyListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK. Other keys return false and are left to other handlers.
        if (i != 4) {
            return false;
        }
        // This calls finish() only on key down (action 0). The up event is still consumed.
        if (i == 4 && keyEvent.getAction() == 0) {
            this.fragment.getActivity().finish();
        }
        return true;
    }
}
