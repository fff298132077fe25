// Stand-in for the support library's FragmentManager (obfuscated name j): shows one screen at a
// time in the activity's screen container.
package android.support.v4.app;

import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

public final class j {
    public final h_2 activity;
    /** The id of the view group that holds the shown screen. */
    public int container = android.R.id.content;
    /** The screen shown now, or null. */
    public g_2 current;

    public j(h_2 activity) {
        this.activity = activity;
    }

    /** Pauses the screen and takes its view away. */
    void detach(g_2 fragment) {
        fragment.n();
        if (fragment.H != null) {
            ((ViewGroup) activity.findViewById(container)).removeView(fragment.H);
            fragment.H = null;
        }
    }

    /** Creates the screen's view, puts it in the container and starts the screen. */
    void attach(g_2 fragment, int enterAnimation) {
        fragment.r = this;
        ViewGroup group = activity.findViewById(container);
        fragment.H = fragment.m(activity.getLayoutInflater(), group);
        group.addView(fragment.H);
        if (enterAnimation != 0) {
            fragment.H.startAnimation(AnimationUtils.loadAnimation(activity, enterAnimation));
        }
        fragment.l();
        fragment.o();
    }

    /** Shows the screen in place of the current one. */
    void replace(g_2 fragment, int enterAnimation) {
        if (current != null) {
            detach(current);
        }
        current = fragment;
        attach(fragment, enterAnimation);
    }
}
