package app.screens;

import android.view.View;

/**
 * Back button of the zikr screen; it returns to the counters list, as the Back key does.
 */
public final class ZikrBackClickListener implements View.OnClickListener {
    public final ZikrFragment fragment;

    public ZikrBackClickListener(ZikrFragment zikrFragment) {
        this.fragment = zikrFragment;
    }

    @Override
    public final void onClick(View v) {
        ZikrFragment.openSettingsFragment(fragment);
    }
}
