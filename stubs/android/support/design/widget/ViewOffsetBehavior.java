// Stand-in for the design library's ViewOffsetBehavior: it moves its child up or down by an
// offset that survives layout.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import behavior.OffsetHelper;

public class ViewOffsetBehavior<V extends View> {
    /** Moves the child once it has been laid out, else null. */
    public OffsetHelper viewOffsetHelper;
    /** The offset asked for before the first layout. */
    public int tempTopBottomOffset;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
    }

    /** Called by the CoordinatorLayout after it laid the child out. */
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (viewOffsetHelper == null) {
            viewOffsetHelper = new OffsetHelper(child);
        }
        viewOffsetHelper.onViewLayout();
        if (tempTopBottomOffset != 0) {
            viewOffsetHelper.topOffset = tempTopBottomOffset;
            viewOffsetHelper.applyOffset();
            tempTopBottomOffset = 0;
        }
        return true;
    }

    public int getTopAndBottomOffset() {
        return viewOffsetHelper != null ? viewOffsetHelper.topOffset : 0;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        return false;
    }
}
