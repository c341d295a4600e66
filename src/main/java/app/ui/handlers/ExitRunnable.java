/*
 * Runs a deferred exit step for Act_Favorite. Code 0 closes the screen and halts its timer, and
 * any other code either shows a loaded ad or resumes the normal flow through continueAfterAd.
 */
package app.ui.handlers;

import net.mediacode.lferda.Act_Favorite;

public final class ExitRunnable implements Runnable {
    public final Act_Favorite favorite;
    public final int exitType;

    public ExitRunnable(Act_Favorite activity, int exitType) {
        this.exitType = exitType;
        this.favorite = activity;
    }

    @Override
    public final void run() {
        switch (this.exitType) {
            case 0:
                this.favorite.StopAndClose(null);
                this.favorite.finish();
                // Removing the posted timerRunnable and clearing timerRunning after finish keeps
                // the timer from firing again on a finishing activity.
                this.favorite.timerHandler.removeCallbacks(this.favorite.timerRunnable);
                this.favorite.timerRunning = false;
                return;
            default:
                // Shows the ad if one is loaded, otherwise goes on without it
                if (this.favorite.loadedAd != null) {
                    this.favorite.loadingDialog.dismiss();
                    this.favorite.loadedAd.show(this.favorite);
                    this.favorite.adShowing = true;
                    return;
                }
                this.favorite.continueAfterAd();
        }
    }
}
