/*
 * Shows the about screen. onCreateView turns on the action bar's custom view with the about-us bar
 * layout and inflates the fragment body. onActivityCreated then gives that custom bar view key
 * focus and attaches a BackKeyListener, so a hardware Back press finishes the activity.
 */
package app.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.app.cobweb.aldua.R;

public final class AboutFragment extends android.support.v4.app.Fragment {
    @Override
    public final void onActivityCreated() {
        this.mCalled = true;
        View contentView = getLayoutInflater().inflate(R.layout.abs_layout_aboutus, null);
        new ActionBar.LayoutParams(0);
        TextView titleView = contentView.findViewById(R.id.aboutusTitle);
        // Takes the bar view installed by onCreateView, not contentView, because only the
        // installed one is on screen.
        View view = ((AppCompatActivity) getActivity()).getActionBarHolder().getCustomView();
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new BackKeyListener(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        ((AppCompatActivity) getActivity()).getActionBarHolder().enableCustomView();
        ((AppCompatActivity) getActivity()).getActionBarHolder().setCustomView(R.layout.abs_layout_aboutus);
        return inflater.inflate(R.layout.fragment_aboutus, null);
    }
}
