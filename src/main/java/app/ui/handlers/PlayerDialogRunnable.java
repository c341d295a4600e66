/*
 * Posted task with two jobs on Act_Player, picked by selector. Selector 0 sets up rateDialog and
 * shows it only for qualifying session counts. Any other selector shows the loaded full-screen ad
 * or, if none is loaded, goes straight to continueAfterAd.
 */
package app.ui.handlers;

import android.widget.LinearLayout;

import net.mediacode.lferda.Act_Player;
import net.mediacode.lferda.R;

public final class PlayerDialogRunnable implements Runnable {
    public final Act_Player player;
    public final int selector;

    public PlayerDialogRunnable(Act_Player player, int selector) {
        this.selector = selector;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0: {
                // Static flag on Act_Player; when it is false, nothing is set up or shown.
                if (Act_Player.rateDialogEnabled) {
                    player.rateDialog.setContentView(R.layout.dialog_rate);
                    player.rateDialog.getWindow().setBackgroundDrawableResource(
                            android.R.color.transparent);
                    player.rateDialog.setCanceledOnTouchOutside(false);
                    player.rateDialog.setCancelable(false);

                    // Prompt on every third session, but not for sessions 200 to 450
                    int d = player.sessionCount % 3;
                    // Session 9 shows the prompt and 10 does not. Session 201 does not, because it
                    // falls in the gap, and the first qualifying count above the gap is 453.
                    if (d == 0 && (player.sessionCount < 200 || player.sessionCount > 450)) {
                        LinearLayout r = player.rateDialog.findViewById(R.id.rate);
                        LinearLayout n = player.rateDialog.findViewById(R.id.no);

                        r.setOnClickListener(new PlayerMenuClickListener(player, 5));
                        n.setOnClickListener(new PlayerMenuClickListener(player, 6));

                        player.rateDialog.show();
                    } else {
                        player.rateDialog.dismiss();
                    }
                }
            } break;
            default: {
                if (player.loadedAd != null) {
                    // Marks the ad as showing; the dismiss callback clears adShowing again when
                    // the ad closes.
                    player.loadedAd.show(player);
                    player.adShowing = true;
                    player.loadingDialog.dismiss();
                } else {
                    // With no ad loaded, continueAfterAd runs here instead of from the ad's
                    // dismiss callback.
                    player.continueAfterAd();
                }
            } break;
        }
    }
}
