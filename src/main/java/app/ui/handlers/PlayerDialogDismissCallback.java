/*
 * Handles the close of a full-screen ad shown from Act_Player. Both branches dismiss loadingDialog
 * and reset adShowing, which PlayerDialogRunnable sets to true when it shows the ad. Any selector
 * other than 0 also resumes through continueAfterAd.
 */
package app.ui.handlers;

import com.google.android.gms.ads.FullScreenContentCallback;

import net.mediacode.lferda.Act_Player;

public final class PlayerDialogDismissCallback extends FullScreenContentCallback {
    public final Act_Player player;
    public final int selector;

    public PlayerDialogDismissCallback(Act_Player player, int selector) {
        this.selector = selector;
        this.player = player;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (selector) {
            case 0: {
                player.loadingDialog.dismiss();
                player.loadingDialog.hide();
                player.adShowing = false;
            } break;
            default: {
                player.loadingDialog.dismiss();
                player.continueAfterAd();
                player.adShowing = false;
            } break;
        }
    }
}
