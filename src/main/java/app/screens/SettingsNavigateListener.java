package app.screens;

import android.view.View;

import com.app.cobweb.aldua.R;

/**
 * Click handler that builds a transaction bringing in SettingsFragment, using the same four slide
 * animations as the About screen.
 */
public final class SettingsNavigateListener implements View.OnClickListener {
    public final MoreSettingsFragment owner;

    public SettingsNavigateListener(final MoreSettingsFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(final View v) {
        final android.support.v4.app.j fragmentManager = owner.e().i();
        final android.support.v4.app.e fragmentTransaction = new android.support.v4.app.e(fragmentManager);
        fragmentTransaction.o(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
        fragmentTransaction.n(new SettingsFragment());
        fragmentTransaction.h();
    }
}
