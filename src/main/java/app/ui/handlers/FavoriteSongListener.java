/*
 * Starts playback of one favourite song when its row is clicked. The index fixed at construction
 * picks the song, and every branch ends in Act_Favorite.selectSong, which forwards to playTrack.
 * There the shared player is released, song N is prepared behind a loading dialog, and the clicked
 * row is scrolled into view. The indexes match the positions of songItem21 through songItem48 in
 * the FavoriteSongListener list that Act_Favorite.onCreate hands to Views.bind.
 */
package app.ui.handlers;

import android.view.View;

import net.mediacode.lferda.Act_Favorite;

/**
 * Click handler that selects one favourite song slot on an Act_Favorite. The index given at
 * construction picks the slot. Each slot is passed as its songItemN, its songInfoN and the number
 * N itself, and all three always name the same N.
 */
public final class FavoriteSongListener implements View.OnClickListener {

    /**
     * Read only in onClick. Indexes 0 to 28 have their own case, and index 29, the last view in
     * the onCreate list, reaches the default.
     */
    public final int index;
    /**
     * Its songItemN and songInfoN fields are read when the click happens, so they hold whatever
     * Views.fill stored during onCreate.
     */
    public final Act_Favorite favorite;

    /**
     * Both fields are final and set only here, so one instance always selects the same slot.
     */
    public FavoriteSongListener(Act_Favorite favorite, int index) {
        this.index = index;
        this.favorite = favorite;
    }

    @Override
    public final void onClick(View view) {
        // Indexes follow the song numbers sorted as text, not as numbers. 0 to 9 give songs 21 to
        // 30, 10 gives song 3, 11 to 20 give 31 to 40, 21 gives song 4, and 22 to 28 give 41 to
        // 47. Inserting a case shifts every later song, so the code that builds these listeners
        // must change with it.
        switch (this.index) {
            // Each case is its own braced block so that the local named activity can be declared
            // again in every case. Without the braces, the repeated declarations would clash in
            // the single scope of the switch.
            case 0: {
                Act_Favorite activity = this.favorite;
                // Example: index 0 passes songItem21, songInfo21 and 21. playTrack then sets
                // currentTrack to 21, and onSongCompleted later uses that to find the next
                // favourite above 21.
                activity.selectSong(activity.songItem21, activity.songInfo21, 21);
                return;
            }
            case 1: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem22, activity.songInfo22, 22);
                return;
            }
            case 2: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem23, activity.songInfo23, 23);
                return;
            }
            case 3: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem24, activity.songInfo24, 24);
                return;
            }
            case 4: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem25, activity.songInfo25, 25);
                return;
            }
            case 5: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem26, activity.songInfo26, 26);
                return;
            }
            case 6: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem27, activity.songInfo27, 27);
                return;
            }
            case 7: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem28, activity.songInfo28, 28);
                return;
            }
            case 8: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem29, activity.songInfo29, 29);
                return;
            }
            case 9: {
                Act_Favorite activity = this.favorite;
                // Up to here the song is index + 21, for example index 9 gives 30. The run breaks
                // at index 10.
                activity.selectSong(activity.songItem30, activity.songInfo30, 30);
                return;
            }
            case 10: {
                // Song 3 sits between 30 and 31 because "3" sorts after "30" as text.
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem3, activity.songInfo3, 3);
                return;
            }
            case 11: {
                Act_Favorite activity = this.favorite;
                // From index 11 to 20 the song is index + 20, one less than before, because index
                // 10 went to song 3.
                activity.selectSong(activity.songItem31, activity.songInfo31, 31);
                return;
            }
            case 12: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem32, activity.songInfo32, 32);
                return;
            }
            case 13: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem33, activity.songInfo33, 33);
                return;
            }
            case 14: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem34, activity.songInfo34, 34);
                return;
            }
            case 15: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem35, activity.songInfo35, 35);
                return;
            }
            case 16: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem36, activity.songInfo36, 36);
                return;
            }
            case 17: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem37, activity.songInfo37, 37);
                return;
            }
            case 18: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem38, activity.songInfo38, 38);
                return;
            }
            case 19: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem39, activity.songInfo39, 39);
                return;
            }
            case 20: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem40, activity.songInfo40, 40);
                return;
            }
            case 21: {
                // In the same way, song 4 follows 40 because "4" sorts after "40".
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem4, activity.songInfo4, 4);
                return;
            }
            case 22: {
                Act_Favorite activity = this.favorite;
                // From here the song is index + 19, so index 22 gives 41 and index 28 gives 47.
                activity.selectSong(activity.songItem41, activity.songInfo41, 41);
                return;
            }
            case 23: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem42, activity.songInfo42, 42);
                return;
            }
            case 24: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem43, activity.songInfo43, 43);
                return;
            }
            case 25: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem44, activity.songInfo44, 44);
                return;
            }
            case 26: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem45, activity.songInfo45, 45);
                return;
            }
            case 27: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem46, activity.songInfo46, 46);
                return;
            }
            case 28: {
                Act_Favorite activity = this.favorite;
                activity.selectSong(activity.songItem47, activity.songInfo47, 47);
                return;
            }
            // Any index not listed above selects song 48, including 29, negatives and large
            // values. An out-of-range index never fails; it selects 48.
            default: {
                Act_Favorite activity = this.favorite;
                // songItem48 is the thirtieth view, index 29, in the onCreate list, so this
                // default is its regular branch as well.
                activity.selectSong(activity.songItem48, activity.songInfo48, 48);
                return;
            }
        }
    }
}
