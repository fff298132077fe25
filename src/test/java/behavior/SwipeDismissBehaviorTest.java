/*
 * Tests SwipeDismissBehavior inside a Robolectric CoordinatorLayout. attach builds a fresh
 * activity holding one 300 px child whose behaviour is a Draggable. touch feeds made-up finger
 * events through the layout's dispatch, and each test then reads the child's top and the finished
 * flag. Draggable fixes canDrag's answer and records onFlingFinished. Each attach replaces parent
 * and child, so one test can set up twice.
 */
package behavior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.CoordinatorLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissBehaviorTest {
    static final class Draggable extends SwipeDismissBehavior<View> {
        final boolean drag;
        boolean finished;

        Draggable(boolean drag) {
            this.drag = drag;
        }

        @Override
        public boolean canDrag(View child) {
            return drag;
        }

        @Override
        public void onFlingFinished(CoordinatorLayout parent, View layout) {
            finished = true;
        }
    }

    CoordinatorLayout parent;
    View child;

    /** A 300 px high child at the top of a CoordinatorLayout on screen, moved by the behaviour. */
    Draggable attach(boolean drag) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new CoordinatorLayout(activity);
        child = new View(activity);
        Draggable behavior = new Draggable(drag);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
        params.behavior = behavior;
        parent.addView(child, params);
        activity.setContentView(parent);
        // Idling the main looper runs the pending layout, so the child has its bounds before any
        // touch arrives.
        shadowOf(Looper.getMainLooper()).idle();
        return behavior;
    }

    /** Sends a finger's event to the CoordinatorLayout as the screen does; true if it was taken. */
    boolean touch(int action, long time, float y) {
        // Every event uses down time 0 and x 50, so only the action, the time and y differ.
        return parent.dispatchTouchEvent(MotionEvent.obtain(0, time, action, 50, y, 0));
    }

    @Test
    public void aVerticalDragInsideTheChildMovesItWithinItsHeight() {
        attach(true);
        child.setClickable(true);
        touch(MotionEvent.ACTION_DOWN, 0, 100);
        touch(MotionEvent.ACTION_MOVE, 10, 80);
        touch(MotionEvent.ACTION_MOVE, 20, 70);
        // The finger rose 30 px, from 100 to 70, yet the top is expected at -10: the drag less the
        // behaviour's touch slop, as the fling test also reckons it.
        assertEquals(-10, child.getTop());
        touch(MotionEvent.ACTION_MOVE, 25, -400);
        // Far above the child the drag is clamped at -300, the child's full height; far below it
        // is clamped back at 0.
        assertEquals(-300, child.getTop());
        touch(MotionEvent.ACTION_MOVE, 30, 500);
        assertEquals(0, child.getTop());
    }

    @Test
    public void noDragOutsideTheChildOrWhenCanDragRefuses() {
        attach(true);
        // y 350 lies below the 300 px child, so the down is not taken and the later move leaves
        // the child at rest.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 0, 350));
        touch(MotionEvent.ACTION_MOVE, 10, 200);
        assertEquals(0, child.getTop());
        attach(false);
        // With canDrag false, even a down inside the child is not taken.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 0, 100));
        touch(MotionEvent.ACTION_MOVE, 10, 50);
        assertEquals(0, child.getTop());
    }

    @Test
    public void aFlingCarriesOnFrameByFrameAndEndsInOnFlingFinished() {
        Draggable behavior = attach(true);
        assertTrue(touch(MotionEvent.ACTION_DOWN, 0, 250));
        touch(MotionEvent.ACTION_MOVE, 10, 220);
        touch(MotionEvent.ACTION_MOVE, 20, 180);
        touch(MotionEvent.ACTION_UP, 30, 140);
        // Only the moves drag: 250 to 180 is 70 px, less the slop. The up at 140 adds no movement,
        // and the fling that follows has not finished yet.
        assertEquals(-(70 - behavior.touchSlop), child.getTop());
        assertFalse(behavior.finished);
        int top = child.getTop();
        // A second of frames lets the fling run on, lifting the child further until
        // onFlingFinished is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(behavior.finished);
        assertTrue(child.getTop() < top);

        // A down and up at one spot, with no movement, still end in onFlingFinished within 20 ms
        // and leave the child at 0.
        Draggable still = attach(true);
        touch(MotionEvent.ACTION_DOWN, 0, 100);
        touch(MotionEvent.ACTION_UP, 0, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(still.finished);
        assertEquals(0, child.getTop());
    }
}
