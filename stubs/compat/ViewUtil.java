// Stand-in for the support library's ViewCompat helper.
package compat;

import android.view.View;

public final class ViewUtil {
    private ViewUtil() {
    }

    /** Runs the action at the next animation frame. */
    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
