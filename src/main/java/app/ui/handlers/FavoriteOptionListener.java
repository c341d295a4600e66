/*
 * Maps each button's fixed code to a selection on Act_Favorite. Every code except 23 calls
 * selectItem with an item number and its view field, and code 23 calls selectRow for row 1.
 */
package app.ui.handlers;

import android.view.View;

import net.mediacode.lferda.Act_Favorite;

/**
 * Same scheme as FavoriteItemListener, covering items 19 to 44 and row 1. Codes 0 to 28 are
 * explicit, and any other code selects item 44.
 */
public final class FavoriteOptionListener implements View.OnClickListener {
    public final Act_Favorite favorite;
    /**
     * Set once in the constructor and read only by onClick.
     */
    public final int action;

    public FavoriteOptionListener(Act_Favorite activity, int actionCode) {
        this.favorite = activity;
        this.action = actionCode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Codes 0 and 1 give items 19 and 20, and code 2 inserts item 2, so code 3 resumes
                // at 21.
                this.favorite.selectItem(19, this.favorite.itemView19);
                return;
            case 1:
                this.favorite.selectItem(20, this.favorite.itemView20);
                return;
            case 2:
                // Code 2 pairs item number 2 with itemView2. Each number always travels with the
                // view field that carries the same number.
                this.favorite.selectItem(2, this.favorite.itemView2);
                return;
            case 3:
                // Codes 3 to 12 run straight through items 21 to 30, so item = code + 18.
                this.favorite.selectItem(21, this.favorite.itemView21);
                return;
            case 4:
                this.favorite.selectItem(22, this.favorite.itemView22);
                return;
            case 5:
                this.favorite.selectItem(23, this.favorite.itemView23);
                return;
            case 6:
                this.favorite.selectItem(24, this.favorite.itemView24);
                return;
            case 7:
                this.favorite.selectItem(25, this.favorite.itemView25);
                return;
            case 8:
                this.favorite.selectItem(26, this.favorite.itemView26);
                return;
            case 9:
                this.favorite.selectItem(27, this.favorite.itemView27);
                return;
            case 10:
                this.favorite.selectItem(28, this.favorite.itemView28);
                return;
            case 11:
                this.favorite.selectItem(29, this.favorite.itemView29);
                return;
            case 12:
                this.favorite.selectItem(30, this.favorite.itemView30);
                return;
            case 13:
                // Code 13 inserts item 3. Codes 14 to 22 then give items 31 to 39, so item = code
                // + 17.
                this.favorite.selectItem(3, this.favorite.itemView3);
                return;
            case 14:
                this.favorite.selectItem(31, this.favorite.itemView31);
                return;
            case 15:
                this.favorite.selectItem(32, this.favorite.itemView32);
                return;
            case 16:
                // For example, code 16 falls in the 14 to 22 run: 16 + 17 = 33, which is selected
                // with itemView33.
                this.favorite.selectItem(33, this.favorite.itemView33);
                return;
            case 17:
                this.favorite.selectItem(34, this.favorite.itemView34);
                return;
            case 18:
                this.favorite.selectItem(35, this.favorite.itemView35);
                return;
            case 19:
                this.favorite.selectItem(36, this.favorite.itemView36);
                return;
            case 20:
                this.favorite.selectItem(37, this.favorite.itemView37);
                return;
            case 21:
                this.favorite.selectItem(38, this.favorite.itemView38);
                return;
            case 22:
                this.favorite.selectItem(39, this.favorite.itemView39);
                return;
            case 23:
                // Code 23 is the only row in this listener. It passes the row's primary and
                // secondary views before the number 1.
                this.favorite.selectRow(this.favorite.rowPrimary1, this.favorite.rowSecondary1, 1);
                return;
            case 24:
                // After the row, code 24 selects item 40, code 25 inserts item 4, and codes 26 to
                // 28 give items 41 to 43.
                this.favorite.selectItem(40, this.favorite.itemView40);
                return;
            case 25:
                this.favorite.selectItem(4, this.favorite.itemView4);
                return;
            case 26:
                this.favorite.selectItem(41, this.favorite.itemView41);
                return;
            case 27:
                this.favorite.selectItem(42, this.favorite.itemView42);
                return;
            case 28:
                this.favorite.selectItem(43, this.favorite.itemView43);
                return;
            default:
                // Codes below 0 or above 28 fall through to item 44.
                this.favorite.selectItem(44, this.favorite.itemView44);
        }
    }
}
