/*
 * Finishes the host activity of a CounterFragment when Back reaches the view this listener is
 * attached to. Every Back event is consumed, and all other keys are passed on.
 */
package app.screens;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener3 implements View.OnKeyListener {
    public final CounterFragment fragment;

    public BackKeyListener3(CounterFragment counterFragment) {
        this.fragment = counterFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Only the press (ACTION_DOWN) finishes the activity, so the matching key release is
        // consumed without calling finish a second time.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            this.fragment.getActivity().finish();
        }
        return true;
    }
}
