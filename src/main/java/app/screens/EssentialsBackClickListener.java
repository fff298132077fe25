/*
 * Back button handler for the essentials screen; each click calls EssentialsFragment.navigateBack,
 * which replaces the screen with HomeFragment.
 */
package app.screens;

import android.view.View;

public final class EssentialsBackClickListener implements View.OnClickListener {
    public final EssentialsFragment fragment;

    public EssentialsBackClickListener(EssentialsFragment essentialsFragment) {
        this.fragment = essentialsFragment;
    }

    @Override
    public final void onClick(View v) {
        EssentialsFragment.navigateBack(fragment);
    }
}
