package app.screens;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back key handler for the Home screen; a Back press closes the app.
 */
public final class ProductKeyListener implements View.OnKeyListener {
    public final HomeFragment fragment;

    public ProductKeyListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                fragment.getActivity().finish();
            }
            return true;
        }
        return false;
    }
}
