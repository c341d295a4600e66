/*
 * Handles taps on views of Act_Favorite, with the index fixed at construction deciding the action.
 * Most indexes pick a song by passing the matching songItem and songInfo fields and the song
 * number to selectSong. The order is not numeric: index 0 selects 49, index 2 selects 5, index 14
 * selects 6 and index 26 selects 7. Indexes 6 and 17 close the activity's dialog. Every other
 * index extends the activity's timer instead. Its click counter lives on the activity, so all
 * listeners bound to that activity share one count.
 */
package app.ui.handlers;

import android.view.View;

import net.mediacode.lferda.Act_Favorite;

public final class FavoriteDialogClickListener implements View.OnClickListener {

    /**
     * Values 0 to 27 have fixed actions. Anything else, negatives included, runs the timer branch.
     */
    public final int index;
    public final Act_Favorite favorite;

    public FavoriteDialogClickListener(Act_Favorite favorite, int index) {
        this.index = index;
        this.favorite = favorite;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                Act_Favorite activity = this.favorite;
                // The number argument always equals the suffix of the two fields passed with it. A
                // new case must keep all three in step.
                activity.selectSong(activity.songItem49, activity.songInfo49, 49);
                return;
            }
            case 1: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem50, activity.songInfo50, 50);
                return;
            }
            case 2: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem5, activity.songInfo5, 5);
                return;
            }
            case 3: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem51, activity.songInfo51, 51);
                return;
            }
            case 4: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem52, activity.songInfo52, 52);
                return;
            }
            case 5: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem53, activity.songInfo53, 53);
                return;
            }
            // Indexes 6 and 17 dismiss the dialog instead of selecting, and the song numbers skip
            // over them. For example, index 5 gives 53 and index 7 gives 54, and index 16 gives 62
            // and index 18 gives 63.
            case 6:
                this.favorite.dialog.dismiss();
                return;
            case 7: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem54, activity.songInfo54, 54);
                return;
            }
            case 8: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem55, activity.songInfo55, 55);
                return;
            }
            case 9: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem56, activity.songInfo56, 56);
                return;
            }
            case 10: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem57, activity.songInfo57, 57);
                return;
            }
            case 11: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem58, activity.songInfo58, 58);
                return;
            }
            case 12: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem59, activity.songInfo59, 59);
                return;
            }
            case 13: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem60, activity.songInfo60, 60);
                return;
            }
            case 14: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem6, activity.songInfo6, 6);
                return;
            }
            case 15: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem61, activity.songInfo61, 61);
                return;
            }
            case 16: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem62, activity.songInfo62, 62);
                return;
            }
            case 17:
                this.favorite.dialog.dismiss();
                return;
            case 18: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem63, activity.songInfo63, 63);
                return;
            }
            case 19: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem64, activity.songInfo64, 64);
                return;
            }
            case 20: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem65, activity.songInfo65, 65);
                return;
            }
            case 21: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem66, activity.songInfo66, 66);
                return;
            }
            case 22: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem67, activity.songInfo67, 67);
                return;
            }
            case 23: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem68, activity.songInfo68, 68);
                return;
            }
            case 24: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem69, activity.songInfo69, 69);
                return;
            }
            case 25: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem70, activity.songInfo70, 70);
                return;
            }
            case 26: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem7, activity.songInfo7, 7);
                return;
            }
            case 27: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem71, activity.songInfo71, 71);
                return;
            }
            // Reached by index 28 and above or any negative index. timerMillis and timerClicks are
            // activity fields, so taps through different listeners with such indexes all add to
            // the same totals.
            default: {
                Act_Favorite activity = this.favorite;
                // Any pending run of timerRunnable is removed before the new delay is applied.
                // Nothing is removed when timerRunning is false.
                if (activity.timerRunning) {
                    activity.timerHandler.removeCallbacks(activity.timerRunnable);
                }
                // lengthen the timer delay
                activity.startTimer(activity.timerMillis += 121000L);
                // Each tap adds 121000 to timerMillis, and startTimer receives the new total.
                // Starting from D, three taps give D + 363000. timerClicks is raised before the
                // test, so showAd runs on the 3rd, 6th, 9th tap and so on.
                if (++activity.timerClicks % 3 == 0) {
                    // The timer has already been restarted with the longer delay when showAd is
                    // called, so the ad is requested against the new schedule.
                    activity.showAd();
                }
                return;
            }
        }
    }
}
