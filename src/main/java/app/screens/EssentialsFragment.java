/*
 * Shows the essentials screen, whose only behaviour is leaving it. onCreateView installs
 * abs_layout_essentials as the action bar custom view and inflates fragment_essentials.
 * onActivityCreated then hooks the essentialBackBtn button and the custom view's Back key. Both
 * route to navigateBack, which replaces the current fragment with HomeFragment.
 */
package app.screens;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.support.v7.app.AppCompatActivity;

import com.app.cobweb.aldua.R;

public final class EssentialsFragment extends Fragment {
    public EssentialsFragment() {
    }

    /**
     * Static so that both listener classes can call it with the fragment they hold; each call
     * creates a new HomeFragment.
     */
    public static void navigateBack(EssentialsFragment fragment) {
        FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
        transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
        HomeFragment homeFragment = new HomeFragment();
        transaction.replace(homeFragment);
        transaction.commit();
    }

    @Override
    public final void onActivityCreated() {
        this.mCalled = true;
        ImageButton backButton = this.getActivity().findViewById(R.id.essentialBackBtn);

        backButton.setOnClickListener(new EssentialsBackClickListener(this));

        // The custom view is made focusable in touch mode and focused so that Back key events
        // reach EssentialsBackKeyListener.
        View customView = ((AppCompatActivity) this.getActivity()).getActionBarHolder().getCustomView();
        customView.setFocusableInTouchMode(true);
        customView.requestFocus();
        customView.setOnKeyListener(new EssentialsBackKeyListener(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        ((AppCompatActivity) this.getActivity()).getActionBarHolder().enableCustomView();
        ((AppCompatActivity) this.getActivity()).getActionBarHolder().setCustomView(R.layout.abs_layout_essentials);
        return inflater.inflate(R.layout.fragment_essentials, null);
    }
}
