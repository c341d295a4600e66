/*
 * Gives each button one click listener with a fixed code, and that code maps the button to a
 * selection on Act_Favorite. Most codes call selectItem with an item number and its matching view
 * field. Two codes call selectRow with a row's primary and secondary views plus its number.
 */
package app.ui.handlers;

import android.view.View;

import net.mediacode.lferda.Act_Favorite;

/**
 * Same scheme as FavoriteItemListener, covering items 69 to 93 and rows 104 and 105. Codes 0 to
 * 28 are explicit, and any other code selects item 93.
 */
public final class FavoriteControlListener implements View.OnClickListener {
    public final Act_Favorite favorite;
    /**
     * Set once in the constructor. It is the only input to the switch, so the same instance always
     * performs the same selection.
     */
    public final int action;

    public FavoriteControlListener(Act_Favorite activity, int actionCode) {
        this.favorite = activity;
        this.action = actionCode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Item numbers are not the codes shifted by a constant. Codes 0 and 1 give 69 and
                // 70, code 2 breaks the run with item 7, and code 3 resumes at 71.
                this.favorite.selectItem(69, this.favorite.itemView69);
                return;
            case 1:
                this.favorite.selectItem(70, this.favorite.itemView70);
                return;
            case 2:
                this.favorite.selectItem(7, this.favorite.itemView7);
                return;
            case 3:
                // Codes 3 to 7 map in order to items 71 to 75.
                this.favorite.selectItem(71, this.favorite.itemView71);
                return;
            case 4:
                this.favorite.selectItem(72, this.favorite.itemView72);
                return;
            case 5:
                this.favorite.selectItem(73, this.favorite.itemView73);
                return;
            case 6:
                this.favorite.selectItem(74, this.favorite.itemView74);
                return;
            case 7:
                this.favorite.selectItem(75, this.favorite.itemView75);
                return;
            case 8:
                // Code 8 is a row, not an item, so code 9 maps to item 76 rather than 77. Each row
                // or single-digit item inserted into the sequence makes later codes map one item
                // number lower.
                this.favorite.selectRow(this.favorite.rowPrimary104, this.favorite.rowSecondary104, 104);
                return;
            case 9:
                this.favorite.selectItem(76, this.favorite.itemView76);
                return;
            case 10:
                this.favorite.selectItem(77, this.favorite.itemView77);
                return;
            case 11:
                this.favorite.selectItem(78, this.favorite.itemView78);
                return;
            case 12:
                this.favorite.selectItem(79, this.favorite.itemView79);
                return;
            case 13:
                this.favorite.selectItem(80, this.favorite.itemView80);
                return;
            case 14:
                // Codes 14 and 26 select the single-digit items 8 and 9, outside the 69 to 93 run.
                this.favorite.selectItem(8, this.favorite.itemView8);
                return;
            case 15:
                this.favorite.selectItem(81, this.favorite.itemView81);
                return;
            case 16:
                this.favorite.selectItem(82, this.favorite.itemView82);
                return;
            case 17:
                this.favorite.selectItem(83, this.favorite.itemView83);
                return;
            case 18:
                this.favorite.selectItem(84, this.favorite.itemView84);
                return;
            case 19:
                // Row selection takes the two views first, then the row number, which is 105 here.
                this.favorite.selectRow(this.favorite.rowPrimary105, this.favorite.rowSecondary105, 105);
                return;
            case 20:
                this.favorite.selectItem(85, this.favorite.itemView85);
                return;
            case 21:
                this.favorite.selectItem(86, this.favorite.itemView86);
                return;
            case 22:
                this.favorite.selectItem(87, this.favorite.itemView87);
                return;
            case 23:
                this.favorite.selectItem(88, this.favorite.itemView88);
                return;
            case 24:
                this.favorite.selectItem(89, this.favorite.itemView89);
                return;
            case 25:
                this.favorite.selectItem(90, this.favorite.itemView90);
                return;
            case 26:
                this.favorite.selectItem(9, this.favorite.itemView9);
                return;
            case 27:
                this.favorite.selectItem(91, this.favorite.itemView91);
                return;
            case 28:
                this.favorite.selectItem(92, this.favorite.itemView92);
                return;
            default:
                // Negative codes and codes above 28 also land here and select item 93.
                this.favorite.selectItem(93, this.favorite.itemView93);
        }
    }
}
