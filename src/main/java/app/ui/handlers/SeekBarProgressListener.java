/*
 * Moves Act_Favorite's shared static player to the bar's position when the user drags the bar.
 */
package app.ui.handlers;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import net.mediacode.lferda.Act_Favorite;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MediaPlayer mediaPlayer = Act_Favorite.mediaPlayer;
        // only seek when the user moved the bar
        if (mediaPlayer != null && fromUser) {
            // seekTo takes milliseconds, so the bar's scale must be in milliseconds too.
            mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
