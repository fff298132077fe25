// Stand-in for the support library's FragmentManager: shows one screen at a time in the
// activity's screen container.
package android.support.v4.app;

import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

public final class FragmentManager {
    public final FragmentActivity activity;
    /** The id of the view group that holds the shown screen. */
    public int container = android.R.id.content;
    /** The screen shown now, or null. */
    public Fragment current;

    public FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Pauses the screen and takes its view away. */
    void detach(Fragment fragment) {
        fragment.onPause();
        if (fragment.mView != null) {
            ((ViewGroup) activity.findViewById(container)).removeView(fragment.mView);
            fragment.mView = null;
        }
    }

    /** Creates the screen's view, puts it in the container and starts the screen. */
    void attach(Fragment fragment, int enterAnimation) {
        fragment.mFragmentManager = this;
        ViewGroup group = activity.findViewById(container);
        fragment.mView = fragment.onCreateView(activity.getLayoutInflater(), group);
        group.addView(fragment.mView);
        if (enterAnimation != 0) {
            fragment.mView.startAnimation(AnimationUtils.loadAnimation(activity, enterAnimation));
        }
        fragment.onActivityCreated();
        fragment.onResume();
    }

    /** Shows the screen in place of the current one. */
    void replace(Fragment fragment, int enterAnimation) {
        if (current != null) {
            detach(current);
        }
        current = fragment;
        attach(fragment, enterAnimation);
    }
}
