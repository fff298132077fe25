package app.screens;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch anywhere on the zikr screen counts once, when the finger goes down.
 */
public final class ZikrTouchListener implements View.OnTouchListener {
    public final ZikrFragment fragment;

    public ZikrTouchListener(ZikrFragment zikrFragment) {
        this.fragment = zikrFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ZikrFragment.incrementCounter(fragment);
        }
        return true;
    }
}
