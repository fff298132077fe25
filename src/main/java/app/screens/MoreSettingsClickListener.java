/*
 * Moves from the settings screen to a new MoreSettingsFragment through a transaction on the
 * activity's support fragment manager, with slide animations for going forward and for going back.
 */
package app.screens;

import android.view.View;

import com.app.cobweb.aldua.R;

public final class MoreSettingsClickListener implements View.OnClickListener {
    public final SettingsFragment settings;

    public MoreSettingsClickListener(SettingsFragment settingsFragment) {
        this.settings = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        android.support.v4.app.FragmentManager manager = this.settings.getActivity().getSupportFragmentManager();
        android.support.v4.app.FragmentTransaction transaction = new android.support.v4.app.FragmentTransaction(manager);
        // The four animations are enter, exit, and the pop enter and pop exit used when this
        // replacement is popped.
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        transaction.replace(new MoreSettingsFragment());
        transaction.commit();
    }
}
