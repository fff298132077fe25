/*
 * Click handler for the about screen's back button. It replaces the current fragment with a new
 * MoreSettingsFragment in one committed transaction, with slide animations.
 */
package app.screens;

import android.view.View;

import com.app.cobweb.aldua.R;

public final class AboutUsNavigateListener implements View.OnClickListener {
    public final AboutUsFragment owner;

    public AboutUsNavigateListener(final AboutUsFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(final View v) {
        final android.support.v4.app.FragmentManager fragmentManager = owner.getActivity().getSupportFragmentManager();
        final android.support.v4.app.FragmentTransaction fragmentTransaction = new android.support.v4.app.FragmentTransaction(fragmentManager);
        // The first pair animates this replace (enter from left, exit to right); the second pair
        // are the pop-enter and pop-exit animations.
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
        fragmentTransaction.replace(new MoreSettingsFragment());
        fragmentTransaction.commit();
    }
}
