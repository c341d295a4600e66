/*
 * Runs once the MediaPlayer is ready and starts playback. While progressStarted is false it also
 * starts progress updates and the notification service. It then switches Act_Favorite from its
 * loading layout to the player layout and closes the progress dialog.
 */
package app.ui.handlers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import net.mediacode.lferda.Act_Favorite;
import net.mediacode.lferda.NotificationService;
import net.mediacode.lferda.R;

public final class PreparedPlayerListener implements MediaPlayer.OnPreparedListener {
    public final Act_Favorite favorite;
    public final ProgressDialog progressDialog;

    public PreparedPlayerListener(Act_Favorite activity, ProgressDialog dialog) {
        this.favorite = activity;
        this.progressDialog = dialog;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        // Setting progressStarted before posting stops a later prepare from posting
        // progressUpdater again or starting NotificationService a second time, as long as the flag
        // stays true.
        if (!this.favorite.progressStarted) {
            this.favorite.progressStarted = true;
            this.favorite.progressHandler.postDelayed(this.favorite.progressUpdater, 10L);
            this.favorite.startForegroundService(new Intent(this.favorite, NotificationService.class));
        }
        this.favorite.playButton.setImageResource(R.drawable.pause_bg);
        this.favorite.favoriteButton.setImageResource(R.drawable.btn_star_big_on);
        this.favorite.playerLayout.setVisibility(View.VISIBLE);
        this.favorite.loadingLayout.setVisibility(View.GONE);
        this.favorite.seekBar = this.favorite.findViewById(R.id.progressAudio);
        this.favorite.progressUpdater.run();
        // The dialog is dismissed last, after the UI has switched to its playing state.
        this.progressDialog.dismiss();
    }
}
