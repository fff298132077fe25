// Stand-in for the support library's Fragment: a screen whose view the FragmentManager stand-in
// puts into the activity's screen container.
package android.support.v4.app;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** Set by every lifecycle method, as the support library's "super was called" flag. */
    public boolean mCalled;
    /** The view that onCreateView() created; null while the screen is not shown. */
    public View mView;
    /** The manager that shows this screen. */
    public FragmentManager mFragmentManager;

    /** The activity that shows this screen. */
    public FragmentActivity getActivity() {
        return mFragmentManager.activity;
    }

    public LayoutInflater getLayoutInflater() {
        return getActivity().getLayoutInflater();
    }

    /** Starts an activity from this screen. */
    public void startActivity(Intent intent) {
        getActivity().startActivity(intent);
    }

    /** Creates the screen's view. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** The activity is created and the view is in place. */
    public void onActivityCreated() {
        mCalled = true;
    }

    /** Resumed. */
    public void onResume() {
        mCalled = true;
    }

    /** Paused. */
    public void onPause() {
        mCalled = true;
    }
}
