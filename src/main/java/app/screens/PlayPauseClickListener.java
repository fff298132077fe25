/*
 * Toggles the host fragment's MediaPlayer between playing and paused. The button background shows
 * the action the next tap will take: the play icon while paused, the pause icon while playing.
 */
package app.screens;

import android.view.View;
import android.widget.ImageButton;

import com.app.cobweb.aldua.R;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final DuaViewFragment2 host;
    public final ImageButton button;

    public PlayPauseClickListener(final DuaViewFragment2 owner, final ImageButton button) {
        this.host = owner;
        this.button = button;
    }

    @Override
    public void onClick(final View v) {
        // host.mediaPlayer must already exist before the first click reaches this listener.
        if (host.mediaPlayer.isPlaying()) {
            host.mediaPlayer.pause();
            button.setBackgroundResource(R.drawable.play);
        } else {
            host.mediaPlayer.start();
            button.setBackgroundResource(R.drawable.pause);
        }
    }
}
