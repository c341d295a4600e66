/*
 * Dispatches a tap on one of thirty market-screen controls to the Act_Player it holds, by the
 * index fixed at construction. Most indexes call selectOption with an option number and the option
 * field carrying that number. Indexes 10 and 21 instead ask the system to open a store details
 * page for a package id read from string resources. When no app can open that page, the tap has no
 * effect.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.mediacode.lferda.Act_Player;
import net.mediacode.lferda.R;

public final class PlayerMarketClickListener implements View.OnClickListener {
    public final Act_Player player;
    public final int index;

    public PlayerMarketClickListener(Act_Player player, int index) {
        this.player = player;
        this.index = index;
    }

    @Override public void onClick(View v) {
        Act_Player p = this.player;

        // Indexes 0 to 8 select options 72 to 80, 11 to 20 select 81 to 90, and 23 to 28 select 91
        // to 96. Every index not listed, including negatives and values of 29 or more, selects
        // option 97.
        switch (this.index) {
            case 0: p.selectOption(72, p.option72); break;
            case 1: p.selectOption(73, p.option73); break;
            case 2: p.selectOption(74, p.option74); break;
            case 3: p.selectOption(75, p.option75); break;
            case 4: p.selectOption(76, p.option76); break;
            case 5: p.selectOption(77, p.option77); break;
            case 6: p.selectOption(78, p.option78); break;
            case 7: p.selectOption(79, p.option79); break;
            case 8: p.selectOption(80, p.option80); break;
            // Option numbers do not follow index order: 9 maps to 8 and 22 to 9. The number and
            // field must stay paired.
            case 9: p.selectOption(8, p.option8); break;
            case 10: {
                try {
                    // Android resolves the market scheme to whichever installed app handles it.
                    // The id comes from app_package_other, so editing that resource changes which
                    // page opens.
                    p.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + p.getString(R.string.app_package_other))));
                } catch (ActivityNotFoundException e) {
                    // No app on this device opens store links: the tap then does nothing.
                }
                break;
            }
            case 11: p.selectOption(81, p.option81); break;
            case 12: p.selectOption(82, p.option82); break;
            case 13: p.selectOption(83, p.option83); break;
            case 14: p.selectOption(84, p.option84); break;
            case 15: p.selectOption(85, p.option85); break;
            case 16: p.selectOption(86, p.option86); break;
            case 17: p.selectOption(87, p.option87); break;
            case 18: p.selectOption(88, p.option88); break;
            case 19: p.selectOption(89, p.option89); break;
            case 20: p.selectOption(90, p.option90); break;
            case 21: {
                try {
                    // Works the same way as index 10, but reads the package id from the
                    // app_package resource.
                    p.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + p.getString(R.string.app_package))));
                } catch (ActivityNotFoundException e) {
                    // No app on this device opens store links: the tap then does nothing.
                }
                break;
            }
            case 22: p.selectOption(9, p.option9); break;
            case 23: p.selectOption(91, p.option91); break;
            case 24: p.selectOption(92, p.option92); break;
            case 25: p.selectOption(93, p.option93); break;
            case 26: p.selectOption(94, p.option94); break;
            case 27: p.selectOption(95, p.option95); break;
            case 28: p.selectOption(96, p.option96); break;
            default: {
                p.selectOption(97, p.option97);
                break;
            }
        }
    }
}
