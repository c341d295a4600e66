/*
 * Maps each button's fixed code to a selection on Act_Favorite, with most codes selecting rows.
 * Codes 1 to 8 call selectItem and code 15 opens the store listing. Every other code, including
 * the default, calls selectRow with a row's primary view, secondary view and number.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.mediacode.lferda.Act_Favorite;
import net.mediacode.lferda.R;

public final class FavoriteSettingsListener implements View.OnClickListener {
    public final Act_Favorite favorite;
    /**
     * Fixed at construction, and it alone decides which branch runs.
     */
    public final int action;

    public FavoriteSettingsListener(Act_Favorite activity, int actionCode) {
        this.favorite = activity;
        this.action = actionCode;
    }

    @Override
    public final void onClick(View view) {
        // Each row case passes a row's two views whose field names carry the same number as the
        // row, so a row number and its views must be changed together.
        switch (this.action) {
            case 0:
                // Code 0 selects row 106, while codes 1 to 8 select items. Row numbers and item
                // numbers are separate ranges, so row 10 in FavoriteItemListener and item 10
                // here are different targets.
                this.favorite.selectRow(this.favorite.rowPrimary106, this.favorite.rowSecondary106, 106);
                return;
            case 1:
                // Codes 1 to 7 select items 94 to 100, so item = code + 93. Code 8 breaks the run
                // with item 10.
                this.favorite.selectItem(94, this.favorite.itemView94);
                return;
            case 2:
                this.favorite.selectItem(95, this.favorite.itemView95);
                return;
            case 3:
                this.favorite.selectItem(96, this.favorite.itemView96);
                return;
            case 4:
                this.favorite.selectItem(97, this.favorite.itemView97);
                return;
            case 5:
                this.favorite.selectItem(98, this.favorite.itemView98);
                return;
            case 6:
                this.favorite.selectItem(99, this.favorite.itemView99);
                return;
            case 7:
                this.favorite.selectItem(100, this.favorite.itemView100);
                return;
            case 8:
                this.favorite.selectItem(10, this.favorite.itemView10);
                return;
            case 9:
                // Codes 9 to 12 select rows 107 to 110, so row = code + 98.
                this.favorite.selectRow(this.favorite.rowPrimary107, this.favorite.rowSecondary107, 107);
                return;
            case 10:
                this.favorite.selectRow(this.favorite.rowPrimary108, this.favorite.rowSecondary108, 108);
                return;
            case 11:
                this.favorite.selectRow(this.favorite.rowPrimary109, this.favorite.rowSecondary109, 109);
                return;
            case 12:
                this.favorite.selectRow(this.favorite.rowPrimary110, this.favorite.rowSecondary110, 110);
                return;
            case 13:
                // Code 13 inserts row 11 between 110 and 111, so code 14 gives row 111 rather than
                // 112.
                this.favorite.selectRow(this.favorite.rowPrimary11, this.favorite.rowSecondary11, 11);
                return;
            case 14:
                this.favorite.selectRow(this.favorite.rowPrimary111, this.favorite.rowSecondary111, 111);
                return;
            case 15:
                try {
                    this.favorite.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.favorite.getString(R.string.app_package_play))));
                } catch (ActivityNotFoundException e) {
                    // No app on this device opens store links: the tap then does nothing.
                }
                // No row or item is selected for this code.
                return;
            case 16:
                // Codes 16 to 19 select rows 112 to 115, so row = code + 96, continuing after the
                // store code.
                this.favorite.selectRow(this.favorite.rowPrimary112, this.favorite.rowSecondary112, 112);
                return;
            case 17:
                this.favorite.selectRow(this.favorite.rowPrimary113, this.favorite.rowSecondary113, 113);
                return;
            case 18:
                this.favorite.selectRow(this.favorite.rowPrimary114, this.favorite.rowSecondary114, 114);
                return;
            case 19:
                this.favorite.selectRow(this.favorite.rowPrimary115, this.favorite.rowSecondary115, 115);
                return;
            case 20:
                // Codes 20 to 28 select rows 12 to 20, so row = code - 8. For example, code 24
                // gives row 16 with rowPrimary16 and rowSecondary16.
                this.favorite.selectRow(this.favorite.rowPrimary12, this.favorite.rowSecondary12, 12);
                return;
            case 21:
                this.favorite.selectRow(this.favorite.rowPrimary13, this.favorite.rowSecondary13, 13);
                return;
            case 22:
                this.favorite.selectRow(this.favorite.rowPrimary14, this.favorite.rowSecondary14, 14);
                return;
            case 23:
                this.favorite.selectRow(this.favorite.rowPrimary15, this.favorite.rowSecondary15, 15);
                return;
            case 24:
                this.favorite.selectRow(this.favorite.rowPrimary16, this.favorite.rowSecondary16, 16);
                return;
            case 25:
                this.favorite.selectRow(this.favorite.rowPrimary17, this.favorite.rowSecondary17, 17);
                return;
            case 26:
                this.favorite.selectRow(this.favorite.rowPrimary18, this.favorite.rowSecondary18, 18);
                return;
            case 27:
                this.favorite.selectRow(this.favorite.rowPrimary19, this.favorite.rowSecondary19, 19);
                return;
            case 28:
                this.favorite.selectRow(this.favorite.rowPrimary20, this.favorite.rowSecondary20, 20);
                return;
            default:
                // Any code outside 0 to 28 selects row 2, not an item, while the other Favorite
                // listeners here default to items.
                this.favorite.selectRow(this.favorite.rowPrimary2, this.favorite.rowSecondary2, 2);
        }
    }
}
