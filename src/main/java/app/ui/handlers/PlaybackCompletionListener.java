package app.ui.handlers;

import android.media.MediaPlayer;

import holders.FavoriteProgressRunnable;
import net.mediacode.lferda.Act_Favorite;

/**
 * The index fixes the runnable's type. 0 needs a FavoriteProgressRunnable whose owner is an
 * Act_Favorite, 1 needs a PlayerProgressRunnable, and any other index a StartupProgressRunnable.
 * currentTrack is read when playback ends, not when the listener is built.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final int index;
    public final Runnable runnable;

    public PlaybackCompletionListener(Runnable runnable, int index) {
        this.index = index;
        this.runnable = runnable;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.index) {
            case 0: {
                FavoriteProgressRunnable progressRunnable = (FavoriteProgressRunnable) this.runnable;

                MediaPlayer activePlayer = Act_Favorite.mediaPlayer;

                ((Act_Favorite) progressRunnable.owner).onSongCompleted(activePlayer);
                return;
            }
            case 1:
                ((PlayerProgressRunnable) this.runnable).player.onPlaybackCompleted(((PlayerProgressRunnable) this.runnable).player.currentTrack);
                return;
            default:
                ((StartupProgressRunnable) this.runnable).startup.onPlaybackCompleted(((StartupProgressRunnable) this.runnable).startup.currentTrack);
        }
    }
}
