// Stand-in for the support library's small helpers (obfuscated name b_2).
package android.support.v4.app;

import android.app.Activity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class b_2 {
    private b_2() {
    }

    /** findViewById on the activity's window, action bar included. */
    public static View a(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** An alpha animation from one opacity to another over the given milliseconds. */
    public static Animation b(float from, float to, long duration) {
        Animation animation = new AlphaAnimation(from, to);
        animation.setDuration(duration);
        return animation;
    }
}
