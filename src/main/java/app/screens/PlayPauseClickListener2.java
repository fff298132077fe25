/*
 * Toggles the owning DuaViewFragment's media player between playing and paused, and swaps the
 * given button's background to match.
 */
package app.screens;

import android.view.View;
import android.widget.ImageButton;

import com.app.cobweb.aldua.R;

public final class PlayPauseClickListener2 implements View.OnClickListener {
    public final DuaViewFragment owner;
    public final ImageButton button;

    public PlayPauseClickListener2(DuaViewFragment duaViewFragment, ImageButton imageButton) {
        this.owner = duaViewFragment;
        this.button = imageButton;
    }

    @Override
    public final void onClick(View view) {
        // The icon shows the next action: pausing shows the play image, and starting shows the
        // pause image.
        if (this.owner.mp.isPlaying()) {
            this.owner.mp.pause();
            this.button.setBackgroundResource(R.drawable.play);
            return;
        }
        this.owner.mp.start();
        this.button.setBackgroundResource(R.drawable.pause);
    }
}
