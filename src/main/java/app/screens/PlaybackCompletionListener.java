package app.screens;

import android.media.MediaPlayer;

/**
 * Runs when a DuaViewFragment2 track ends.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final DuaViewFragment2 fragment;

    public PlaybackCompletionListener(DuaViewFragment2 duaViewFragment2) {
        this.fragment = duaViewFragment2;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        fragment.database.loadSoatAlatool();
        // With autoPlay nonzero, playback moves on via autoAdvance and restarts; with 0 it stops
        // after onPlaybackComplete.
        if (AppState.autoPlayEnabled != 0) {
            DuaViewFragment2.autoAdvance(fragment);
            fragment.mediaPlayer.start();
        }
    }
}
