/*
 * Keeps the favourites seek bar in step with the shared player by re-running itself on the main
 * handler every 10 ms.
 */
package holders;

import android.app.Activity;
import android.media.MediaPlayer;

import app.ui.handlers.PlaybackCompletionListener;
import app.ui.handlers.SeekBarProgressListener;
import net.mediacode.lferda.Act_Favorite;

/** The favourites screen's progress loop: the seek bar follows the playing song. */
public final class FavoriteProgressRunnable implements Runnable {
    public final Activity owner;

    public FavoriteProgressRunnable(Activity owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The cast assumes owner is an Act_Favorite. Any other Activity ends in a
        // ClassCastException on the first run.
        Act_Favorite favorite = (Act_Favorite) owner;
        MediaPlayer player = Act_Favorite.mediaPlayer;
        if (player != null) {
            favorite.seekBar.setMax(player.getDuration());
            favorite.seekBar.setProgress(player.getCurrentPosition());
            // While a player exists, the completion and seek listeners are replaced with new
            // instances on every 10 ms pass.
            player.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
            favorite.seekBar.setOnSeekBarChangeListener(new SeekBarProgressListener());
        }
        // PreparedPlayerListener both posts and runs the loop, so a pending copy is removed first.
        favorite.progressHandler.removeCallbacks(this);
        // The loop keeps reposting even when no player exists. StopAndClose in Act_Favorite
        // removes progressUpdater from this handler.
        favorite.progressHandler.postDelayed(this, 10);
    }
}
