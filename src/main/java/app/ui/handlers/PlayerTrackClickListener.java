/*
 * Maps a click to Act_Player.playTrack with a track number and the trackItem view that has the
 * same number, chosen by the selector fixed at construction.
 */
package app.ui.handlers;

import android.view.View;

import net.mediacode.lferda.Act_Player;

/**
 * Selector 3 plays track 7. Selectors 0 to 2 play 68 to 70. Default plays 71 for selector 4 and
 * anything else.
 */
public final class PlayerTrackClickListener implements View.OnClickListener {
    public final Act_Player player;
    public final int selector;

    public PlayerTrackClickListener(Act_Player player, int selector) {
        this.selector = selector;
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            // Each case passes a number and the view with the same suffix, for example 68 and
            // trackItem68. Keep each pair matched when editing.
            case 0: {
                player.playTrack(68, player.trackItem68);
            } break;
            case 1: {
                player.playTrack(69, player.trackItem69);
            } break;
            case 2: {
                player.playTrack(70, player.trackItem70);
            } break;
            case 3: {
                player.playTrack(7, player.trackItem7);
            } break;
            default: {
                player.playTrack(71, player.trackItem71);
            } break;
        }
    }
}
