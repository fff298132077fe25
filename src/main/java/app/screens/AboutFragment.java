package app.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.cobweb.aldua.R;

/**
 * About screen. It takes focus so that the back key reaches BackKeyListener.
 */
public final class AboutFragment extends android.support.v4.app.Fragment {
    @Override
    public final void onActivityCreated() {
        this.mCalled = true;
        View contentView = getLayoutInflater().inflate(R.layout.abs_layout_aboutus, null);
        new l0.a_2.a_3(0);
        TextView titleView = (TextView) contentView.findViewById(R.id.aboutusTitle);
        View view = ((l0.f_2) getActivity()).l().c();
        // The view must be focusable in touch mode and hold focus, or it receives no key events.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new BackKeyListener(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        ((l0.f_2) getActivity()).l().g();
        ((l0.f_2) getActivity()).l().f(R.layout.abs_layout_aboutus);
        // With a null root, the layout's own root layout params are not applied.
        return inflater.inflate(R.layout.fragment_aboutus, null);
    }
}
