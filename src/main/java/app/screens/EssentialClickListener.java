/*
 * Replaces the current screen with a new EssentialsFragment through a transaction on the
 * activity's fragment manager, sliding it in from the right.
 */
package app.screens;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.app.cobweb.aldua.R;

/**
 * Essentials button of the Home screen.
 */
public final class EssentialClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public EssentialClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View v) {
        FragmentTransaction transaction = new FragmentTransaction(this.fragment.getActivity().getSupportFragmentManager());
        // The last two animations are the reverse slide, used when going back.
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        transaction.replace(new EssentialsFragment());
        transaction.commit();
    }
}
