/*
 * Turns clicks on the favourites screen into one of three actions on Act_Favorite, picked by a
 * code fixed at construction. selectRow plays a song, selectItem takes a song out of the
 * favourites and hides its row, and code 3 shows the search cursor. The codes match the positions
 * of the views in the FavoriteItemListener list that Act_Favorite.onCreate passes to Views.bind.
 * If that list and this switch are reordered separately, clicks act on the wrong song.
 */
package app.ui.handlers;

import android.view.View;

import net.mediacode.lferda.Act_Favorite;

/**
 * One click listener class serves many views of Act_Favorite. The action code fixed at
 * construction picks which row or item a click selects. Codes 0 to 28 each have their own target,
 * and every other code, negative ones included, falls through to item 18. Across this class and
 * FavoriteOptionListener, FavoriteMenuListener, FavoriteControlListener and
 * FavoriteSettingsListener, each item number from 1 to 115 is handled exactly once.
 */
public final class FavoriteItemListener implements View.OnClickListener {
    /**
     * The view fields are read from this activity at click time, not at construction. In onCreate,
     * Views.fill stores them before any listener is bound.
     */
    public final Act_Favorite favorite;
    /**
     * Fixed for the listener's life. For example, code 3 is the position of inputField in the
     * onCreate list, and code 29 is itemView18, which reaches the default branch.
     */
    public final int action;

    public FavoriteItemListener(Act_Favorite activity, int actionCode) {
        this.favorite = activity;
        this.action = actionCode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The row number passed to selectRow always matches the suffix of both row views,
                // as with 97 and rowPrimary97/rowSecondary97. Keep the three values paired when
                // adding or moving a case.
                this.favorite.selectRow(this.favorite.rowPrimary97, this.favorite.rowSecondary97, 97);
                return;
            case 1:
                // selectRow only forwards to playTrack, so each row case releases the current
                // player and prepares the chosen song. A second click on the same row prepares it
                // again from the start.
                this.favorite.selectRow(this.favorite.rowPrimary98, this.favorite.rowSecondary98, 98);
                return;
            case 2:
                this.favorite.selectRow(this.favorite.rowPrimary99, this.favorite.rowSecondary99, 99);
                return;
            case 3:
                // Case 3 only shows the input cursor. FocusCursorListener hides it again when the
                // field loses focus.
                this.favorite.inputField.setCursorVisible(true);
                return;
            case 4:
                this.favorite.selectRow(this.favorite.rowPrimary100, this.favorite.rowSecondary100, 100);
                return;
            case 5:
                this.favorite.selectRow(this.favorite.rowPrimary10, this.favorite.rowSecondary10, 10);
                return;
            case 6:
                // Item numbers do not follow the case codes: code 6 selects item 1, code 7 item
                // 101 and code 17 item 11. Read each case instead of deriving one value from the
                // other.
                this.favorite.selectItem(1, this.favorite.itemView1);
                return;
            case 7:
                this.favorite.selectItem(101, this.favorite.itemView101);
                return;
            case 8:
                this.favorite.selectItem(102, this.favorite.itemView102);
                return;
            case 9:
                this.favorite.selectItem(103, this.favorite.itemView103);
                return;
            case 10:
                this.favorite.selectItem(104, this.favorite.itemView104);
                return;
            case 11:
                this.favorite.selectItem(105, this.favorite.itemView105);
                return;
            case 12:
                this.favorite.selectItem(106, this.favorite.itemView106);
                return;
            case 13:
                this.favorite.selectItem(107, this.favorite.itemView107);
                return;
            case 14:
                this.favorite.selectItem(108, this.favorite.itemView108);
                return;
            case 15:
                this.favorite.selectItem(109, this.favorite.itemView109);
                return;
            case 16:
                this.favorite.selectItem(110, this.favorite.itemView110);
                return;
            case 17:
                this.favorite.selectItem(11, this.favorite.itemView11);
                return;
            case 18:
                // Removing an item does not stop a song that is already playing. It only leaves
                // favoriteSongs, so onSongCompleted will not pick it as a next song.
                this.favorite.selectItem(111, this.favorite.itemView111);
                return;
            case 19:
                this.favorite.selectItem(112, this.favorite.itemView112);
                return;
            case 20:
                this.favorite.selectItem(113, this.favorite.itemView113);
                return;
            case 21:
                this.favorite.selectItem(114, this.favorite.itemView114);
                return;
            case 22:
                this.favorite.selectItem(115, this.favorite.itemView115);
                return;
            case 23:
                this.favorite.selectItem(12, this.favorite.itemView12);
                return;
            case 24:
                this.favorite.selectItem(13, this.favorite.itemView13);
                return;
            case 25:
                this.favorite.selectItem(14, this.favorite.itemView14);
                return;
            case 26:
                this.favorite.selectItem(15, this.favorite.itemView15);
                return;
            case 27:
                this.favorite.selectItem(16, this.favorite.itemView16);
                return;
            case 28:
                this.favorite.selectItem(17, this.favorite.itemView17);
                return;
            // The default also catches out-of-range codes, so a wrong code still selects item 18
            // and never fails.
            default:
                // itemView18 is the last view in the onCreate list, at position 29, so this
                // default is also its normal path and not only a fallback.
                this.favorite.selectItem(18, this.favorite.itemView18);
        }
    }
}
