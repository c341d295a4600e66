/*
 * Moves playback of Act_Player's player to the position the user drags the seek bar to, reading
 * the player through the progress runnable on every change.
 */
package app.ui.handlers;

import android.widget.SeekBar;

/** Seeks the player's song when the user moves the bar, as SeekBarProgressListener does. */
public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayerProgressRunnable runnable;

    public PlayerSeekBarListener(PlayerProgressRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // only seek when the user moved the bar
        if (runnable.player.mediaPlayer != null && fromUser) {
            runnable.player.mediaPlayer.seekTo(progress);
        }
    }

    /**
     * Nothing is needed at touch start or end, because every progress change already seeks.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
