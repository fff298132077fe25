/*
 * Play/pause button for DuaViewFragment's MediaPlayer; each click checks fragment.mp.isPlaying(),
 * does the opposite, and swaps the button background to match.
 */
package app.screens;

import android.view.View;
import android.widget.ImageButton;

import com.app.cobweb.aldua.R;

/**
 * Toggles fragment.mp; the icon shows the next action, play while paused and pause while
 * playing.
 */
public final class PlayPauseClickListener3 implements View.OnClickListener {
    public final ImageButton button;
    public final DuaViewFragment fragment;

    public PlayPauseClickListener3(DuaViewFragment duaViewFragment, ImageButton imageButton) {
        this.fragment = duaViewFragment;
        this.button = imageButton;
    }

    @Override
    public final void onClick(View v) {
        // Playing state is read from the player on every click rather than kept in this listener,
        // so a click acts on the player's current state.
        if(fragment.mp.isPlaying()) {
            fragment.mp.pause();
            button.setBackgroundResource(R.drawable.play);
        }else {
            fragment.mp.start();
            button.setBackgroundResource(R.drawable.pause);
        }
    }
}
