/*
 * Runnable on Act_Player with two roles set by selector. Selector 0 stops playback, finishes the
 * activity and cancels the timer. Any other selector is a repeating tick that copies MediaPlayer's
 * duration and position into seekBar and timeText and then posts itself again.
 */
package app.ui.handlers;

import net.mediacode.lferda.Act_Player;

public final class PlayerProgressRunnable implements Runnable {
    public final Act_Player player;
    public final int selector;

    public PlayerProgressRunnable(Act_Player player, int selector) {
        this.selector = selector;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0: {
                // Stops and closes before finish. Afterwards it removes timerRunnable and clears
                // timerRunning, so no timer callback stays queued for the finished activity.
                player.StopAndClose(null);
                player.finish();
                player.timerHandler.removeCallbacks(player.timerRunnable);
                player.timerRunning = false;
            } break;
            default: {
                // When mediaPlayer is null, the tick skips the update but still re-posts below, so
                // the loop keeps going until the runnable is removed from progressHandler.
                if (player.mediaPlayer != null) {
                    int duration = player.mediaPlayer.getDuration();
                    // The max is the duration in milliseconds, so the progress set from
                    // getCurrentPosition uses the same unit.
                    player.seekBar.setMax(duration);
                    int position = player.mediaPlayer.getCurrentPosition();
                    player.seekBar.setProgress(position);
                    player.timeText.setText(Act_Player.formatTime(player, position) + " / " + Act_Player.formatTime(player, duration));
                    // Both listeners are built afresh on every tick.
                    player.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
                    player.seekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this));
                }
                // Re-posts itself to keep the progress display current
                player.progressHandler.postDelayed(this, 10);
            } break;
        }
    }
}
