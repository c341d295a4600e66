/*
 * Maps each button's fixed code to an Act_Favorite selection. Most codes call selectItem with an
 * item number and its view, and three call selectRow for rows 101 to 103. One code sends the user
 * to the store listing instead of selecting anything.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.mediacode.lferda.Act_Favorite;
import net.mediacode.lferda.R;

/**
 * Same scheme as FavoriteItemListener, covering items 45 to 68 and rows 101 to 103. Code 16
 * opens the store listing instead. Codes 0 to 28 are explicit, and any other code selects item 68.
 */
public final class FavoriteMenuListener implements View.OnClickListener {
    public final Act_Favorite favorite;
    /**
     * Fixed at construction and read only in onClick, so each button needs its own listener
     * instance.
     */
    public final int action;

    public FavoriteMenuListener(Act_Favorite activity, int actionCode) {
        this.favorite = activity;
        this.action = actionCode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Codes 0 to 3 map directly to items 45 to 48, an offset of 45.
                this.favorite.selectItem(45, this.favorite.itemView45);
                return;
            case 1:
                this.favorite.selectItem(46, this.favorite.itemView46);
                return;
            case 2:
                this.favorite.selectItem(47, this.favorite.itemView47);
                return;
            case 3:
                this.favorite.selectItem(48, this.favorite.itemView48);
                return;
            case 4:
                // Code 4 is row 101, so code 5 selects item 49, not 50. Every non-item code and
                // every single-digit item makes later codes map one item number lower than a
                // straight count would give.
                this.favorite.selectRow(this.favorite.rowPrimary101, this.favorite.rowSecondary101, 101);
                return;
            case 5:
                this.favorite.selectItem(49, this.favorite.itemView49);
                return;
            case 6:
                this.favorite.selectItem(50, this.favorite.itemView50);
                return;
            case 7:
                // Codes 7 and 20 select the single-digit items 5 and 6, placed between the runs of
                // 50s and 60s.
                this.favorite.selectItem(5, this.favorite.itemView5);
                return;
            case 8:
                this.favorite.selectItem(51, this.favorite.itemView51);
                return;
            case 9:
                this.favorite.selectItem(52, this.favorite.itemView52);
                return;
            case 10:
                this.favorite.selectItem(53, this.favorite.itemView53);
                return;
            case 11:
                this.favorite.selectItem(54, this.favorite.itemView54);
                return;
            case 12:
                this.favorite.selectItem(55, this.favorite.itemView55);
                return;
            case 13:
                this.favorite.selectItem(56, this.favorite.itemView56);
                return;
            case 14:
                this.favorite.selectItem(57, this.favorite.itemView57);
                return;
            case 15:
                // Code 15 selects row 102 through its primary and secondary views.
                this.favorite.selectRow(this.favorite.rowPrimary102, this.favorite.rowSecondary102, 102);
                return;
            case 16:
                try {
                    this.favorite.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.favorite.getString(R.string.app_package))));
                } catch (ActivityNotFoundException e) {
                    // No app on this device opens store links: the tap then does nothing.
                }
                // No selectItem or selectRow call happens for this code.
                return;
            case 17:
                // Codes 17 to 19 continue the item run at 58 to 60, after the store code.
                this.favorite.selectItem(58, this.favorite.itemView58);
                return;
            case 18:
                this.favorite.selectItem(59, this.favorite.itemView59);
                return;
            case 19:
                this.favorite.selectItem(60, this.favorite.itemView60);
                return;
            case 20:
                this.favorite.selectItem(6, this.favorite.itemView6);
                return;
            case 21:
                this.favorite.selectItem(61, this.favorite.itemView61);
                return;
            case 22:
                this.favorite.selectItem(62, this.favorite.itemView62);
                return;
            case 23:
                this.favorite.selectItem(63, this.favorite.itemView63);
                return;
            case 24:
                this.favorite.selectItem(64, this.favorite.itemView64);
                return;
            case 25:
                this.favorite.selectItem(65, this.favorite.itemView65);
                return;
            case 26:
                this.favorite.selectItem(66, this.favorite.itemView66);
                return;
            case 27:
                // Code 27 is row 103, and code 28 then selects item 67.
                this.favorite.selectRow(this.favorite.rowPrimary103, this.favorite.rowSecondary103, 103);
                return;
            case 28:
                this.favorite.selectItem(67, this.favorite.itemView67);
                return;
            default:
                // Any code outside 0 to 28, including negatives, selects item 68.
                this.favorite.selectItem(68, this.favorite.itemView68);
        }
    }
}
