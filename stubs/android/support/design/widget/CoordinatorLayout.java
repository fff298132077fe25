// Stand-in for the design library's CoordinatorLayout: a frame whose children may carry a
// behaviour in their layout params; each such child is handed to its behaviour once laid out.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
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
            if (child.getLayoutParams() instanceof LayoutParams) {
                g_2 behavior = ((LayoutParams) child.getLayoutParams()).behavior;
                if (behavior != null) {
                    behavior.onLayoutChild(this, child, getLayoutDirection());
                }
            }
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public g_2 behavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
