package app.screens;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener3 implements View.OnKeyListener {
    public final CounterFragment fragment;

    public BackKeyListener3(CounterFragment counterFragment) {
        this.fragment = counterFragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (i != 4) {
            return false;
        }
        if (i == 4 && keyEvent.getAction() == 0) {
            this.fragment.getActivity().finish();
        }
        return true;
    }
}
