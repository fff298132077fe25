package app.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import appcompat.ActionBarLayout;
import appcompat.ActivityHost;
import com.app.cobweb.aldua.R;

/**
 * About screen. It sets its own action bar layout, wires the back button to MoreSettingsFragment,
 * and makes the hardware back key finish the activity.
 */
public final class AboutUsFragment extends android.support.v4.app.g_2 {

    @Override
    public void l() {
        F = true;
        final View customLayout = i()
                .inflate(R.layout.abs_layout_aboutusmore, null);
        final ActionBarLayout.ContentLayoutParams layoutParams = new ActionBarLayout.ContentLayoutParams(0);
        // Bind custom layout widgets
        final TextView aboutusTitle;
        aboutusTitle = (TextView) customLayout.findViewById(R.id.aboutusTitle);
        final ImageButton aboutusBackBtn;
        // The button is looked up through the host activity, not in customLayout.
        aboutusBackBtn = (ImageButton) android.support.v4.app.b_2.a((ActivityHost) e(), R.id.aboutusBackBtn);
        aboutusBackBtn.setOnClickListener(new AboutUsNavigateListener(AboutUsFragment.this));

        //Back button
        final View rootView = ((ActivityHost) e()).getActionBarLayout().getRootView();
        // The root view must be focusable in touch mode and focused, or the back key never reaches
        // the listener.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        final View.OnKeyListener aBackKeyListener = new AboutBackKeyListener(AboutUsFragment.this);
        rootView.setOnKeyListener(aBackKeyListener);
    }

    @Override
    public View m(LayoutInflater inflater, ViewGroup container) {
        ((ActivityHost) e()).getActionBarLayout().reset();
        ((ActivityHost) e()).getActionBarLayout().setLayout(R.layout.abs_layout_aboutusmore);
        return inflater.inflate(R.layout.fragment_aboutus, null);
    }
}
