/*
 * Lets a child of a CoordinatorLayout be dragged vertically and flung by changing its top offset
 * through the ViewOffsetBehavior base. onInterceptTouchEvent watches touches until vertical
 * movement passes the touch slop, then claims the gesture. onTouchEvent moves the child on each
 * move via scrollClamped and, on release, starts an OverScroller fling that FlingRunnable steps
 * frame by frame until onFlingFinished is called. No drag starts unless a subclass overrides
 * canDrag to return true, and the drag range runs from minus the child's height up to zero. Both
 * handlers share the touch fields, which are cleared on up or cancel.
 */
package behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import compat.ViewUtil;
import math.MathUtil;

@SuppressWarnings("WeakerAccess")
public abstract class SwipeDismissBehavior<V extends View> extends android.support.design.widget.ViewOffsetBehavior<V> {
    /**
     * Set once movement past touchSlop has been seen in the current gesture; while it is set,
     * intercept claims every move.
     */
    public boolean isDragging;
    /**
     * -1 matches MotionEvent.INVALID_POINTER_ID and means no pointer is being tracked.
     */
    public int activePointerId = -1;
    /**
     * Y of the last accepted touch point; drag deltas are measured from it.
     */
    public int lastTouchY;
    /**
     * Obtained on a down inside a draggable child and recycled on up or cancel; null between
     * gestures.
     */
    public VelocityTracker velocityTracker;
    /**
     * Created on the first release that has a tracker, then reused for later flings.
     */
    public OverScroller scroller;

    /**
     * -1 until the first touch event reads the scaled slop from ViewConfiguration, since the
     * no-argument constructor has no context.
     */
    public int touchSlop = -1;
    /**
     * The fling currently posted on the child, kept so that a new release can remove it first.
     */
    public FlingRunnable flingRunnable;

    public SwipeDismissBehavior() {
    }

    public SwipeDismissBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, V child,
                           MotionEvent ev) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        // Once a drag has started, every later move is claimed at once without running the checks
        // below.
        if (ev.getAction() == MotionEvent.ACTION_MOVE && isDragging) {
            return true;
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
                final int x = (int) ev.getX();
                final int y = (int) ev.getY();
                // Tracking starts only when canDrag allows it and the touch lands on the child;
                // otherwise no pointer is recorded and later moves are ignored.
                if (canDrag(child) && parent.isPointInChildBounds(child, x, y)) {
                    lastTouchY = y;
                    activePointerId = ev.getPointerId(0);
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                    break;
                }
                final int pointerIndex = ev.findPointerIndex(activePointerId);
                // findPointerIndex returns -1 when the tracked pointer is not in this event, for
                // example after it lifted during a multi-touch gesture.
                if (pointerIndex == -1) {
                    break;
                }
                final int moveY = (int) ev.getY(pointerIndex);
                final int yDiff = Math.abs(moveY - lastTouchY);
                // Only distance counts here: with a slop of 8, a move from y 100 to 109 (diff 9)
                // starts a drag, while 100 to 107 does not. Direction is handled in onTouchEvent.
                if (yDiff > touchSlop) {
                    isDragging = true;
                    lastTouchY = moveY;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }

        // Every event, including the down that created the tracker, feeds the velocity estimate;
        // after up or cancel the tracker is null, so nothing is added.
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }

        // Returning true hands the rest of the gesture to onTouchEvent.
        return isDragging;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                final int x = (int) ev.getX();
                final int y = (int) ev.getY();

                // A down outside the child, or with dragging disabled, returns false, so the rest
                // of that gesture is not delivered here.
                if (!parent.isPointInChildBounds(child, x, y) || !canDrag(child)) {
                    return false;
                }

                lastTouchY = y;
                activePointerId = ev.getPointerId(0);

                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                final int pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex == -1) {
                    return false;
                }

                final int moveY = (int) ev.getY(pointerIndex);
                // A positive dy means the finger moved up; the new offset is the current offset
                // minus dy, so the child follows the finger.
                int dy = lastTouchY - moveY;

                if (!isDragging) {
                    int yDiff = Math.abs(dy);
                    if (yDiff > touchSlop) {
                        isDragging = true;
                        // The slop is subtracted so the child does not jump when the drag starts:
                        // with slop 8, dy 12 moves it by 4 and dy -12 by -4.
                        dy = dy > 0 ? dy - touchSlop : dy + touchSlop;
                    }
                }

                if (isDragging) {
                    lastTouchY = moveY;
                    // Bounded between getMaxDragOffset (minus the height) and 0, so the child can
                    // be pushed up by at most its height and never below its resting place.
                    scrollClamped(parent, child, getCurrentOffset() - dy,
                            getMaxDragOffset(child), 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    // Units of 1000 give velocity in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    final float yVelocity = velocityTracker.getYVelocity(activePointerId);
                    final int topAndBottomOffset = getTopAndBottomOffset();
                    final int minOffset = -getScrollRange(child);

                    // A fling still running from an earlier release is removed before the scroller
                    // is restarted.
                    if (flingRunnable != null) {
                        child.removeCallbacks(flingRunnable);
                        flingRunnable = null;
                    }

                    if (scroller == null) {
                        scroller = new OverScroller(child.getContext());
                    }

                    // Flings from the current offset with the finger's Y velocity, limited
                    // vertically to minOffset..0 and with no horizontal range.
                    scroller.fling(0, topAndBottomOffset, 0, Math.round(yVelocity),
                            0, 0, minOffset, 0);

                    // If computeScrollOffset reports no motion left, the finish hook runs at once
                    // instead of a runnable being posted.
                    if (scroller.computeScrollOffset()) {
                        flingRunnable = new FlingRunnable(parent, child);
                        ViewUtil.postOnAnimation(child, flingRunnable);
                    } else {
                        onFlingFinished(parent, child);
                    }
                }
                // falls through to reset the drag state
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }

        // After up or cancel the tracker is already null, so in practice this records only down
        // and move events.
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        // Every event that gets this far is consumed, so the rest of the gesture keeps coming
        // here.
        return true;
    }

    /**
     * Hook for subclasses, called when a fling ends or when a release produces no fling motion;
     * the base version does nothing.
     */
    @SuppressWarnings("MethodDoesntCallSuperMethod")
    public void onFlingFinished(CoordinatorLayout parent, @SuppressWarnings("unused") V layout) {
        // no-op
    }

    /**
     * Moves the child to newOffset, limited by MathUtil.clamp to the given range, and returns how
     * far it moved, positive when moving up; from -20 to -50 within -100..0 it returns 30. Nothing
     * moves and 0 is returned when minOffset is 0 or the current offset lies outside the range.
     */
    @SuppressWarnings("SameParameterValue")
    public int scrollClamped(CoordinatorLayout parent, V child, final int newOffset, final int minOffset,
                             final int maxOffset) {
        final int curOffset = getTopAndBottomOffset();
        if (minOffset != 0 && curOffset >= minOffset && curOffset <= maxOffset) {
            final int clampedNewOffset = MathUtil.clamp(newOffset, minOffset, maxOffset);
            if (curOffset != clampedNewOffset) {
                final OffsetHelper helper = viewOffsetHelper;
                // With no helper yet, the offset is kept in tempTopBottomOffset instead of being
                // applied.
                if (helper != null) {
                    // An unchanged value is skipped so the offset is not applied again needlessly.
                    if (helper.topOffset != clampedNewOffset) {
                        helper.topOffset = clampedNewOffset;
                        helper.applyOffset();
                    }
                } else {
                    tempTopBottomOffset = clampedNewOffset;
                }
                return curOffset - clampedNewOffset;
            }
        }
        return 0;
    }

    public int getCurrentOffset() {
        return getTopAndBottomOffset();
    }

    /**
     * Used by FlingRunnable. The widest int range means the clamp never limits the value, so the
     * bounds come only from the fling limits, and a non-zero minOffset lets the move through.
     */
    public final void scrollToOffset(CoordinatorLayout parent, View layout, int offset) {
        scrollClamped(parent, (V) layout, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Returns false, so a subclass must override it before any drag can start.
     */
    public boolean canDrag(@SuppressWarnings("unused") V child) {
        return false;
    }

    /**
     * Used as the lower offset bound for drags; minus the height lets the child move up by at most
     * its own height.
     */
    public int getMaxDragOffset(V child) {
        return -child.getHeight();
    }

    /**
     * onTouchEvent negates this to get the fling's lower bound.
     */
    public int getScrollRange(V child) {
        return child.getHeight();
    }

    /**
     * Advances the shared scroller once per animation frame and re-posts itself until the scroller
     * finishes, then calls onFlingFinished.
     */
    public final class FlingRunnable implements Runnable {
        public final CoordinatorLayout parent;
        public final V view;

        public FlingRunnable(CoordinatorLayout parent, V layout) {
            this.parent = parent;
            this.view = layout;
        }

        @Override
        public final void run() {
            // If the view or the scroller is missing, nothing happens and the finish hook is not
            // called.
            if (view != null && scroller != null) {
                if (scroller.computeScrollOffset()) {
                    scrollToOffset(parent, view, scroller.getCurrY());
                    ViewUtil.postOnAnimation(view, this);
                } else {
                    onFlingFinished(parent, view);
                }
            }
        }
    }
}
