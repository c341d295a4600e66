/*
 * Another button dispatcher for Act_Player. Most selectors call player.playTrack with a track
 * number and its trackItem field, and three selectors control the timer. The timer branches share
 * player.timerMillis, timerRunning, timerHandler and timerClicks with the rest of the activity.
 * Each timer press counts toward timerClicks, and every eighth count calls showAd.
 */
package app.ui.handlers;

import android.view.View;

import net.mediacode.lferda.Act_Player;
import net.mediacode.lferda.R;

public final class PlayerSeekClickListener implements View.OnClickListener {
    public final Act_Player player;
    /**
     * Fixed at construction; values that are not listed fall to default.
     */
    public final int selector;

    public PlayerSeekClickListener(Act_Player player, int selector) {
        this.selector = selector;
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        // Selector 9 plays track 5 and 21 plays track 6. The other track selectors run through
        // tracks 43 to 67 in order, skipping those two and the timer selectors 2, 13 and 24, with
        // default taking 67.
        switch (selector) {
            case 0: {
                player.playTrack(43, player.trackItem43);
            } break;
            case 1: {
                player.playTrack(44, player.trackItem44);
            } break;
            case 2: {
                // Cancels the pending timerRunnable first, so the old countdown's callback cannot
                // fire after the restart.
                if (player.timerRunning) {
                    player.timerHandler.removeCallbacks(player.timerRunnable);
                }

                // Adds 2 min 1 s: starting from 0, one press gives 121000 ms and a second gives
                // 242000.
                player.timerMillis += 121000;

                player.startTimer(player.timerMillis);

                player.timerClicks++;
                // An ad comes every eighth press here, not every third as on the startup and
                // favorites screens. With timerClicks at 7, this press makes 8 and shows an ad.
                if (player.timerClicks % 8 == 0) {
                    player.showAd();
                }
            } break;
            case 3: {
                player.playTrack(45, player.trackItem45);
            } break;
            case 4: {
                player.playTrack(46, player.trackItem46);
            } break;
            case 5: {
                player.playTrack(47, player.trackItem47);
            } break;
            case 6: {
                player.playTrack(48, player.trackItem48);
            } break;
            case 7: {
                player.playTrack(49, player.trackItem49);
            } break;
            case 8: {
                player.playTrack(50, player.trackItem50);
            } break;
            case 9: {
                player.playTrack(5, player.trackItem5);
            } break;
            case 10: {
                player.playTrack(51, player.trackItem51);
            } break;
            case 11: {
                player.playTrack(52, player.trackItem52);
            } break;
            case 12: {
                player.playTrack(53, player.trackItem53);
            } break;
            case 13: {
                if (player.timerRunning) {
                    player.timerHandler.removeCallbacks(player.timerRunnable);
                }

                // Adds 5 min 1 s. Presses add up, so one press of each kind from 0 gives 422000
                // ms.
                player.timerMillis += 301000;

                player.startTimer(player.timerMillis);

                player.timerClicks++;
                if (player.timerClicks % 8 == 0) {
                    player.showAd();
                }
            } break;
            case 14: {
                player.playTrack(54, player.trackItem54);
            } break;
            case 15: {
                player.playTrack(55, player.trackItem55);
            } break;
            case 16: {
                player.playTrack(56, player.trackItem56);
            } break;
            case 17: {
                player.playTrack(57, player.trackItem57);
            } break;
            case 18: {
                player.playTrack(58, player.trackItem58);
            } break;
            case 19: {
                player.playTrack(59, player.trackItem59);
            } break;
            case 20: {
                player.playTrack(60, player.trackItem60);
            } break;
            case 21: {
                player.playTrack(6, player.trackItem6);
            } break;
            case 22: {
                player.playTrack(61, player.trackItem61);
            } break;
            case 23: {
                player.playTrack(62, player.trackItem62);
            } break;
            case 24: {
                if (player.timerRunning) {
                    player.timerHandler.removeCallbacks(player.timerRunnable);
                }

                // Puts the play button back to its play image, then restarts the timer with 0
                // rather than the running total.
                player.playButton.setImageResource(R.drawable.play_bg);
                player.startTimer(0);

                player.timerClicks++;
                if (player.timerClicks % 8 == 0) {
                    player.showAd();
                }
            } break;
            case 25: {
                player.playTrack(63, player.trackItem63);
            } break;
            case 26: {
                player.playTrack(64, player.trackItem64);
            } break;
            case 27: {
                player.playTrack(65, player.trackItem65);
            } break;
            case 28: {
                player.playTrack(66, player.trackItem66);
            } break;
            default: {
                // Also the target of any selector value not listed.
                player.playTrack(67, player.trackItem67);
            } break;
        }
    }
}
