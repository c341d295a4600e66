/*
 * Runnable on Act_Startup. Selector 0 stops playback, finishes the activity and cancels the timer.
 * Any other selector is a display tick that writes position and duration into timeText and posts
 * itself again every 10 ms. Unlike the player screen, no seek bar is updated here.
 */
package app.ui.handlers;

import net.mediacode.lferda.Act_Startup;

public final class StartupProgressRunnable implements Runnable {
    public final Act_Startup startup;
    public final int selector;

    public StartupProgressRunnable(Act_Startup startup, int selector) {
        this.selector = selector;
        this.startup = startup;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0: {
                startup.StopAndClose(null);
                startup.finish();
                // Removal comes after finish; it clears any queued timerRunnable and resets
                // timerRunning.
                startup.timerHandler.removeCallbacks(startup.timerRunnable);
                startup.timerRunning = false;
            } break;
            default: {
                if (startup.mediaPlayer != null) {
                    int duration = startup.mediaPlayer.getDuration();
                    // Duration and position are read fresh on each tick, and the completion
                    // listener is rebuilt each time with selector 2.
                    int position = startup.mediaPlayer.getCurrentPosition();
                    startup.timeText.setText(Act_Startup.formatTime(startup, position) + " / "
                            + Act_Startup.formatTime(startup, duration));
                    startup.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(
                            this, 2));
                }
                // Re-posts itself to keep the time display current
                startup.progressHandler.postDelayed(this, 10);
            } break;
        }
    }
}
