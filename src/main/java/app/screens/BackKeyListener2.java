/*
 * Finishes the activity that hosts a BookmarksFragment when the back key goes down. Every back key
 * event, down or up, is reported as handled, while other keys return false so normal handling
 * continues.
 */
package app.screens;

import android.view.KeyEvent;
import android.view.View;

/**
 * Listener to handle back button on BookmarksFragment.
 */
public final class BackKeyListener2 implements View.OnKeyListener {
    public final BookmarksFragment owner;

    public BackKeyListener2(BookmarksFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                owner.getActivity().finish();
            }
            return true;
        }
        return false;
    }
}
