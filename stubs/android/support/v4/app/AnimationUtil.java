// Stand-in for the support library's small animation helper.
package android.support.v4.app;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class AnimationUtil {
    private AnimationUtil() {
    }

    /** An alpha animation from one opacity to another over the given milliseconds. */
    public static Animation alphaAnimation(float from, float to, long duration) {
        Animation animation = new AlphaAnimation(from, to);
        animation.setDuration(duration);
        return animation;
    }
}
