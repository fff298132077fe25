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
        // With autoPlay nonzero, playback moves on via autoAdvance and restarts, except at the last
        // dua, where autoAdvance stops and prepares it anew; with 0 it stops after
        // onPlaybackComplete.
        if (AppState.autoPlayEnabled != 0) {
            boolean last = Integer.valueOf(AppState.duaId) == AppState.maxDuaId;
            DuaViewFragment2.autoAdvance(fragment);
            if (!last) {
                fragment.mediaPlayer.start();
            }
        }
    }
}
