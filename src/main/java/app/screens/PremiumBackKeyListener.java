/*
 * Holds a SettingsFragment and reacts only to a Back key-down. It returns true for both Back
 * events so neither reaches other handlers, while any other key returns false.
 */
package app.screens;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back key handler for the settings screen; a Back press calls finish() on fragment.getActivity().
 */
public final class PremiumBackKeyListener implements View.OnKeyListener {
    public final SettingsFragment fragment;

    public PremiumBackKeyListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                // Finishing the activity closes the whole screen rather than switching fragments.
                fragment.getActivity().finish();
            }
            return true;
        } else {
            return false;
        }
    }
}
