// Stand-in for the design library's CoordinatorLayout: a frame whose children may carry a
// behaviour in their layout params; each such child is handed to its behaviour once laid out, and
// a touch gesture goes to the behaviour that takes it (onInterceptTouchEvent, then onTouchEvent).
package android.support.design.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    /** The child whose behaviour took the current gesture, or null. */
    private View touchChild;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    /** Whether the point, in this layout's coordinates, lies inside the child. */
    public boolean isPointInChildBounds(View child, int x, int y) {
        Rect bounds = new Rect();
        child.getHitRect(bounds);
        return bounds.contains(x, y);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            ViewOffsetBehavior behavior = behaviorOf(child);
            if (behavior != null) {
                behavior.onLayoutChild(this, child, getLayoutDirection());
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchChild = null;
        }
        return offer(ev, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = touchChild != null
                ? behaviorOf(touchChild).onTouchEvent(this, touchChild, ev) : offer(ev, false);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchChild = null;
        }
        return handled || super.onTouchEvent(ev);
    }

    /** Offers the event to the behaviours, topmost child first, until one takes the gesture. */
    private boolean offer(MotionEvent ev, boolean intercept) {
        for (int index = getChildCount() - 1; index >= 0; index--) {
            View child = getChildAt(index);
            ViewOffsetBehavior behavior = behaviorOf(child);
            if (behavior != null
                    && (intercept ? behavior.onInterceptTouchEvent(this, child, ev)
                            : behavior.onTouchEvent(this, child, ev))) {
                touchChild = child;
                return true;
            }
        }
        return false;
    }

    private static ViewOffsetBehavior behaviorOf(View child) {
        return child.getLayoutParams() instanceof LayoutParams
                ? ((LayoutParams) child.getLayoutParams()).behavior : null;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public ViewOffsetBehavior behavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
