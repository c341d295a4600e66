/*
 * Dispatches taps on Act_Player's buttons using a selector fixed at construction. Most selectors
 * call player.playTrack with a track number and the matching trackItem field, and two selectors
 * close the options dialog. No state is kept here, and every effect goes through the Act_Player
 * instance. The mapping from selector to track is not sequential, so a button's track depends on
 * the exact selector passed when the listener is attached.
 */
package app.ui.handlers;

import android.view.View;

import net.mediacode.lferda.Act_Player;

public final class PlayerButtonClickListener implements View.OnClickListener {
    public final Act_Player player;
    /**
     * Chosen once by whoever attaches the listener; it fixes the single branch this instance runs.
     */
    public final int selector;

    public PlayerButtonClickListener(Act_Player player, int selector) {
        this.selector = selector;
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        // Selector 3 plays track 2, 15 plays track 3 and 27 plays track 4. The other track
        // selectors run through tracks 18 to 41 in order, skipping those three and the two dismiss
        // selectors.
        switch (selector) {
            case 0: {
                player.playTrack(18, player.trackItem18);
            } break;
            case 1: {
                player.playTrack(19, player.trackItem19);
            } break;
            case 2: {
                player.playTrack(20, player.trackItem20);
            } break;
            case 3: {
                player.playTrack(2, player.trackItem2);
            } break;
            case 4: {
                player.playTrack(21, player.trackItem21);
            } break;
            case 5: {
                player.playTrack(22, player.trackItem22);
            } break;
            case 6: {
                player.playTrack(23, player.trackItem23);
            } break;
            case 7: {
                player.playTrack(24, player.trackItem24);
            } break;
            case 8: {
                player.playTrack(25, player.trackItem25);
            } break;
            case 9: {
                player.playTrack(26, player.trackItem26);
            } break;
            case 10: {
                // Selectors 10 and 21 only dismiss optionsDialog and start no track.
                player.optionsDialog.dismiss();
            } break;
            case 11: {
                player.playTrack(27, player.trackItem27);
            } break;
            case 12: {
                player.playTrack(28, player.trackItem28);
            } break;
            case 13: {
                player.playTrack(29, player.trackItem29);
            } break;
            case 14: {
                player.playTrack(30, player.trackItem30);
            } break;
            case 15: {
                player.playTrack(3, player.trackItem3);
            } break;
            case 16: {
                player.playTrack(31, player.trackItem31);
            } break;
            case 17: {
                player.playTrack(32, player.trackItem32);
            } break;
            case 18: {
                player.playTrack(33, player.trackItem33);
            } break;
            case 19: {
                player.playTrack(34, player.trackItem34);
            } break;
            case 20: {
                player.playTrack(35, player.trackItem35);
            } break;
            case 21: {
                player.optionsDialog.dismiss();
            } break;
            case 22: {
                player.playTrack(36, player.trackItem36);
            } break;
            case 23: {
                player.playTrack(37, player.trackItem37);
            } break;
            case 24: {
                player.playTrack(38, player.trackItem38);
            } break;
            case 25: {
                player.playTrack(39, player.trackItem39);
            } break;
            case 26: {
                player.playTrack(40, player.trackItem40);
            } break;
            case 27: {
                player.playTrack(4, player.trackItem4);
            } break;
            case 28: {
                player.playTrack(41, player.trackItem41);
            } break;
            default: {
                // Covers selector 29 and any value not listed above, so an unexpected selector
                // plays track 42 rather than doing nothing.
                player.playTrack(42, player.trackItem42);
            } break;
        }
    }
}
