// Stand-in for the design library's view offset behaviour (obfuscated name g_2): it moves its
// child up or down by an offset that survives layout.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import behavior.OffsetHelper;

public class g_2<V extends View> {
    /** Moves the child once it has been laid out, else null. */
    public OffsetHelper a;
    /** The offset asked for before the first layout. */
    public int b;

    public g_2() {
    }

    public g_2(Context context, AttributeSet attrs) {
    }

    /** Called by the CoordinatorLayout after it laid the child out. */
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (a == null) {
            a = new OffsetHelper(child);
        }
        a.onViewLayout();
        if (b != 0) {
            a.topOffset = b;
            a.applyOffset();
            b = 0;
        }
        return true;
    }

    /** The current top and bottom offset. */
    public int s() {
        return a != null ? a.topOffset : 0;
    }

    /** onInterceptTouchEvent. */
    public boolean e(CoordinatorLayout parent, V child, MotionEvent ev) {
        return false;
    }

    /** onTouchEvent. */
    public boolean r(CoordinatorLayout parent, V child, MotionEvent ev) {
        return false;
    }
}
