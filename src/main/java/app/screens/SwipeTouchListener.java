/*
 * Turns touches on a view into four swipe callbacks. onTouch feeds each event to a
 * GestureDetector, whose SwipeGestureListener sorts flings by direction and calls onSwipeLeft,
 * onSwipeRight, onSwipeUp or onSwipeDown.
 */
package app.screens;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener {

	public void onSwipeDown() {
		throw null;
	}

	public void onSwipeLeft() {
		throw null;
	}

	public void onSwipeRight() {
		throw null;
	}

	public void onSwipeUp() {
		throw null;
	}

	public final GestureDetector detector;

	public SwipeTouchListener(android.support.v4.app.FragmentActivity activity) {
		detector = new GestureDetector(activity, new SwipeGestureListener());
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		return detector.onTouchEvent(event);
	}

	public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public final boolean onDown(MotionEvent e) {
			// Returning true on down is required; otherwise GestureDetector drops the rest of the
			// gesture and onFling is never called.
			return true;
		}

		// Checks the fling distance and velocity and then fires the matching swipe event
		@Override
		public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			boolean fired = false;
			try {
				float diffY = e2.getY() - e1.getY();
				float diffX = e2.getX() - e1.getX();
				// The larger axis decides the direction, and both distance and speed along it must
				// exceed 100. For example, dx 150, dy 40 at velocityX 300 calls onSwipeRight.
				if (Math.abs(diffX) > Math.abs(diffY)) {
					if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
						if (diffX > 0)
							SwipeTouchListener.this.onSwipeRight();
						else
							SwipeTouchListener.this.onSwipeLeft();
						fired = true;
					}
				} else if (Math.abs(diffY) > 100 && Math.abs(velocityY) > 100) {
					if (diffY > 0)
						SwipeTouchListener.this.onSwipeDown();
					else
						SwipeTouchListener.this.onSwipeUp();
					fired = true;
				}
			} catch (Exception exception) {
				// If a swipe hook throws, fired is never set, so the fling reports false.
				exception.printStackTrace();
			}
			return fired;
		}
	}
}
