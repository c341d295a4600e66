/*
 * Routes taps on the favorites screen to actions on an Act_Favorite instance, chosen by an integer
 * fixed at construction, so one class serves many buttons. Most selectors call favorite.playTrack
 * with a matching track view, track item and track number. One selector opens a store page, and
 * two restart the timer held in Act_Favorite's timerMillis, timerRunning and timerHandler fields.
 * Timer presses also count up timerClicks, which decides when showAd is called. All state lives in
 * the activity, and the listener holds only its two final fields.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.mediacode.lferda.Act_Favorite;
import net.mediacode.lferda.R;

public final class FavoriteClickListener implements View.OnClickListener {
    /**
     * Activity whose fields and methods every branch reads and changes; the listener keeps no
     * state of its own.
     */
    public final Act_Favorite favorite;
    /**
     * Set once at construction and never changed, so an instance always runs the same branch of
     * onClick.
     */
    public final int selector;

    public FavoriteClickListener(Act_Favorite favorite, int selector) {
        this.selector = selector;
        this.favorite = favorite;
    }

    @Override
    public final void onClick(View v) {
        // Selectors are not in track order: 1 to 9 play tracks 72 to 80, 10 plays 8, 12 to 21 play
        // 81 to 90, 23 plays 9, and 24 to 28 play 91 to 95. Any value not listed, negative ones
        // included, falls to default and plays track 96.
        switch (selector) {
            case 0: {

                // Builds the store link from a package name kept in string resources, not from
                // this app's own package.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "market://details?id=" + favorite.getString(R.string.app_package_other)));

                try {
                    favorite.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // No app on this device opens store links: the tap then does nothing.
                }
            } break;
            case 1: {
                favorite.playTrack(favorite.trackView72, favorite.trackItem72, 72);
            } break;
            case 2: {
                favorite.playTrack(favorite.trackView73, favorite.trackItem73, 73);
            } break;
            case 3: {
                favorite.playTrack(favorite.trackView74, favorite.trackItem74, 74);
            } break;
            case 4: {
                favorite.playTrack(favorite.trackView75, favorite.trackItem75, 75);
            } break;
            case 5: {
                favorite.playTrack(favorite.trackView76, favorite.trackItem76, 76);
            } break;
            case 6: {
                favorite.playTrack(favorite.trackView77, favorite.trackItem77, 77);
            } break;
            case 7: {
                favorite.playTrack(favorite.trackView78, favorite.trackItem78, 78);
            } break;
            case 8: {
                favorite.playTrack(favorite.trackView79, favorite.trackItem79, 79);
            } break;
            case 9: {
                favorite.playTrack(favorite.trackView80, favorite.trackItem80, 80);
            } break;
            case 10: {
                favorite.playTrack(favorite.trackView8, favorite.trackItem8, 8);
            } break;
            case 11: {
                // Clears a pending timerRunnable from timerHandler before restarting, so the old
                // countdown's callback cannot fire after the restart.
                if (favorite.timerRunning) {
                    favorite.timerHandler.removeCallbacks(favorite.timerRunnable);
                }

                // Adds 301000 ms, which is 5 min 1 s, to the time already set.
                favorite.timerMillis += 301000;

                // Restarts with the running total: starting from 0, two presses give 602000 ms.
                favorite.startTimer(favorite.timerMillis);
                favorite.timerClicks++;
                // Shares timerClicks with selector 22 and the two-minute press of
                // FavoriteDialogClickListener, so every third timer press across them shows an ad.
                if (favorite.timerClicks % 3 == 0) {
                    favorite.showAd();
                }
            } break;
            case 12: {
                favorite.playTrack(favorite.trackView81, favorite.trackItem81, 81);
            } break;
            case 13: {
                favorite.playTrack(favorite.trackView82, favorite.trackItem82, 82);
            } break;
            case 14: {
                favorite.playTrack(favorite.trackView83, favorite.trackItem83, 83);
            } break;
            case 15: {
                favorite.playTrack(favorite.trackView84, favorite.trackItem84, 84);
            } break;
            case 16: {
                favorite.playTrack(favorite.trackView85, favorite.trackItem85, 85);
            } break;
            case 17: {
                favorite.playTrack(favorite.trackView86, favorite.trackItem86, 86);
            } break;
            case 18: {
                favorite.playTrack(favorite.trackView87, favorite.trackItem87, 87);
            } break;
            case 19: {
                favorite.playTrack(favorite.trackView88, favorite.trackItem88, 88);
            } break;
            case 20: {
                favorite.playTrack(favorite.trackView89, favorite.trackItem89, 89);
            } break;
            case 21: {
                favorite.playTrack(favorite.trackView90, favorite.trackItem90, 90);
            } break;
            case 22: {
                // Same cancel step as selector 11, but the timer restarts with 0 instead of the
                // running total, and the play button goes back to its play image.
                if (favorite.timerRunning) {
                    favorite.timerHandler.removeCallbacks(favorite.timerRunnable);
                }

                favorite.startTimer(0);
                favorite.playButton.setImageResource(R.drawable.play_bg);
                favorite.timerClicks++;
                // With timerClicks at 2, this press makes it 3 and shows an ad; the next ad comes
                // at 6.
                if (favorite.timerClicks % 3 == 0) {
                    favorite.showAd();
                }
            } break;
            case 23: {
                favorite.playTrack(favorite.trackView9, favorite.trackItem9, 9);
            } break;
            case 24: {
                favorite.playTrack(favorite.trackView91, favorite.trackItem91, 91);
            } break;
            case 25: {
                favorite.playTrack(favorite.trackView92, favorite.trackItem92, 92);
            } break;
            case 26: {
                favorite.playTrack(favorite.trackView93, favorite.trackItem93, 93);
            } break;
            case 27: {
                favorite.playTrack(favorite.trackView94, favorite.trackItem94, 94);
            } break;
            case 28: {
                favorite.playTrack(favorite.trackView95, favorite.trackItem95, 95);
            } break;
            default: {
                favorite.playTrack(favorite.trackView96, favorite.trackItem96, 96);
            } break;
        }
    }
}
