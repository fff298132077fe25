/*
 * Shows the about screen in a support-library fragment. onCreateView switches the action bar to a
 * custom layout and inflates the page body. onActivityCreated then wires the bar's back button to
 * AboutUsNavigateListener and attaches AboutBackKeyListener to the bar's custom view. Its
 * action-bar lookups depend on onCreateView having already installed that custom view.
 */
package app.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.app.cobweb.aldua.R;

public final class AboutUsFragment extends android.support.v4.app.Fragment {

    @Override
    public void onActivityCreated() {
        mCalled = true;
        final View customLayout = getLayoutInflater()
                .inflate(R.layout.abs_layout_aboutusmore, null);
        final ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(0);
        // Bind custom layout widgets
        final TextView aboutusTitle;
        aboutusTitle = customLayout.findViewById(R.id.aboutusTitle);
        final ImageButton aboutusBackBtn;
        // Looked up through the activity, which finds the button inside the action-bar custom view
        // installed by onCreateView.
        aboutusBackBtn = getActivity().findViewById(R.id.aboutusBackBtn);
        aboutusBackBtn.setOnClickListener(new AboutUsNavigateListener(AboutUsFragment.this));

        //Back button
        final View rootView = ((AppCompatActivity) getActivity()).getActionBarHolder().getCustomView();
        // Key events reach only the focused view, so the custom view is made focusable in touch
        // mode and given focus; without this the Back listener set below would never see the key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        final View.OnKeyListener aBackKeyListener = new AboutBackKeyListener(AboutUsFragment.this);
        rootView.setOnKeyListener(aBackKeyListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        ((AppCompatActivity) getActivity()).getActionBarHolder().enableCustomView();
        ((AppCompatActivity) getActivity()).getActionBarHolder().setCustomView(R.layout.abs_layout_aboutusmore);
        return inflater.inflate(R.layout.fragment_aboutus, null);
    }
}
