/*
 * Handles taps in the player's menu and rating dialogs for the Act_Player it holds, dispatching by
 * the index fixed at construction. Many indexes call selectItem or selectOption with a number and
 * the fields of that number. The others open store pages, or save a session count to shared
 * preferences and close the rating dialog. Others again open an external page, or stop the player
 * and return to the Act_Menu screen.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import net.mediacode.lferda.Act_Menu;
import net.mediacode.lferda.Act_Player;
import net.mediacode.lferda.R;

public final class PlayerMenuClickListener implements View.OnClickListener {
    public final Act_Player player;
    public final int index;

    public PlayerMenuClickListener(Act_Player player, int index) {
        this.player = player;
        this.index = index;
    }

    @Override public void onClick(View v) {
        Act_Player p = this.player;

        // Index 0 selects option 98, 4 selects option 10, 7 selects item 1 and 19 selects item 11.
        // Every index not listed, including negatives and values of 29 or more, selects item 15.
        switch (this.index) {
            case 0: p.selectOption(98, p.option98); break;
            case 1: p.selectOption(99, p.option99); break;
            case 2: {
                try {
                    p.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + p.getString(R.string.app_package_play))));
                } catch (ActivityNotFoundException e) {
                    // No app on this device opens store links: the tap then does nothing.
                }
                break;
            }
            case 3: p.selectOption(100, p.option100); break;
            case 4: p.selectOption(10, p.option10); break;
            case 5: {
                // Rate
                p.sessionCount = 201;

                // Writes the count under the key "session" in the preferences named by prefsName.
                // apply() updates the in-memory copy at once and writes to disk in the background.
                SharedPreferences.Editor editor = p.getApplicationContext().getSharedPreferences(p.prefsName, Context.MODE_PRIVATE).edit();
                editor.putInt("session", p.sessionCount);
                editor.apply();

                // Targets the store page of the running app's own package, unlike index 2, which
                // reads its id from resources. The rating dialog is dismissed before the launch is
                // tried, so it closes even when no app can open the link.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + p.getPackageName()));
                p.rateDialog.dismiss();
                try {
                    p.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app on this device opens store links: the tap then does nothing.
                }
                break;
            }
            case 6: {
                // Later
                p.sessionCount++;

                // Persists the incremented count under the same "session" key that index 5 uses. A
                // count of 7 is saved as 8, and the rating dialog then closes.
                SharedPreferences.Editor editor = p.getApplicationContext().getSharedPreferences(p.prefsName, Context.MODE_PRIVATE).edit();
                editor.putInt("session", p.sessionCount);
                editor.apply();

                p.rateDialog.dismiss();
                break;
            }
            case 7: p.selectItem(p.item1, p.itemValue1, 1); break;
            case 8: p.selectItem(p.item101, p.itemValue101, 101); break;
            case 9: p.selectItem(p.item102, p.itemValue102, 102); break;
            case 10: p.selectItem(p.item103, p.itemValue103, 103); break;
            case 11: p.selectItem(p.item104, p.itemValue104, 104); break;
            case 12: p.selectItem(p.item105, p.itemValue105, 105); break;
            case 13: {
                // Instagram
                try {
                    // Throws when Instagram is not installed
                    int versionCode = p.getApplicationContext().getPackageManager().getPackageInfo("com.instagram.android", 0).versionCode;

                    // Reached only when the package lookup above succeeds. When that lookup fails,
                    // the catch opens a web address instead.
                    p.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/demo.studio")));
                } catch (PackageManager.NameNotFoundException e) {
                    p.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/demo.studio/")));
                }
                // The menu dialog is dismissed on both paths.
                p.menuDialog.dismiss();
                break;
            }
            case 14: p.selectItem(p.item106, p.itemValue106, 106); break;
            case 15: p.selectItem(p.item107, p.itemValue107, 107); break;
            case 16: p.selectItem(p.item108, p.itemValue108, 108); break;
            case 17: p.selectItem(p.item109, p.itemValue109, 109); break;
            case 18: p.selectItem(p.item110, p.itemValue110, 110); break;
            case 19: p.selectItem(p.item11, p.itemValue11, 11); break;
            case 20: p.selectItem(p.item111, p.itemValue111, 111); break;
            case 21: p.selectItem(p.item112, p.itemValue112, 112); break;
            case 22: p.selectItem(p.item113, p.itemValue113, 113); break;
            case 23: p.selectItem(p.item114, p.itemValue114, 114); break;
            case 24: {
                // Home
                Intent stdInt = new Intent(p, Act_Menu.class);
                // The player is stopped and its menu dialog closed before Act_Menu is started.
                p.StopAndClose(v);
                p.menuDialog.dismiss();
                p.startActivity(stdInt);
                // Called right after startActivity so that the splash_in and splash_out animations
                // apply to this switch. finish() then removes the player, so Back does not return
                // to it.
                p.overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
                p.finish();
                break;
            }
            case 25: p.selectItem(p.item115, p.itemValue115, 115); break;
            case 26: p.selectItem(p.item12, p.itemValue12, 12); break;
            case 27: p.selectItem(p.item13, p.itemValue13, 13); break;
            case 28: p.selectItem(p.item14, p.itemValue14, 14); break;
            default: {
                p.selectItem(p.item15, p.itemValue15, 15);
                break;
            }
        }
    }
}
