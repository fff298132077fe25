/*
 * On a click, adds fragment.productId to fragment.purchases and then calls
 * SettingsFragment.startBilling, so purchases already holds that id when billing starts.
 */
package app.screens;

import android.view.View;

public final class BuyClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public BuyClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View v) {
            this.fragment.purchases.add(fragment.productId);
            SettingsFragment.startBilling(this.fragment);
    }
}
