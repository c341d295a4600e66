/*
 * Routes a tap on a player-screen view to one action on the Act_Player it holds, chosen by the
 * index fixed at construction. Most indexes call selectItem with an item field, its value field
 * and the number both fields carry. Two indexes instead minimize or close the player and then
 * dismiss its menu dialog.
 */
package app.ui.handlers;

import android.view.View;

import net.mediacode.lferda.Act_Player;

public final class PlayerActionClickListener implements View.OnClickListener {
    public final Act_Player player;
    /**
     * Fixed at construction, so each control that needs a different action needs its own instance.
     */
    public final int index;

    public PlayerActionClickListener(Act_Player player, int index) {
        this.player = player;
        this.index = index;
    }

    @Override public void onClick(View v) {
        Act_Player p = this.player;

        // Indexes do not map to numbers in order. Indexes 0 to 4 give items 16 to 20, index 6
        // gives item 2 and index 18 gives item 3. Any index outside 0 to 28, including negatives,
        // falls to the default and selects item 40.
        switch (this.index) {
            case 0: p.selectItem(p.item16, p.itemValue16, 16); break;
            case 1: p.selectItem(p.item17, p.itemValue17, 17); break;
            case 2: p.selectItem(p.item18, p.itemValue18, 18); break;
            case 3: p.selectItem(p.item19, p.itemValue19, 19); break;
            case 4: p.selectItem(p.item20, p.itemValue20, 20); break;
            case 5: {
                // Minimizes through the activity and then closes the menu dialog; no item is
                // selected for this index.
                p.minimizeApp(v);
                p.menuDialog.dismiss();
                break;
            }
            case 6: p.selectItem(p.item2, p.itemValue2, 2); break;
            case 7: p.selectItem(p.item21, p.itemValue21, 21); break;
            case 8: p.selectItem(p.item22, p.itemValue22, 22); break;
            case 9: p.selectItem(p.item23, p.itemValue23, 23); break;
            case 10: p.selectItem(p.item24, p.itemValue24, 24); break;
            case 11: p.selectItem(p.item25, p.itemValue25, 25); break;
            case 12: p.selectItem(p.item26, p.itemValue26, 26); break;
            case 13: p.selectItem(p.item27, p.itemValue27, 27); break;
            case 14: p.selectItem(p.item28, p.itemValue28, 28); break;
            case 15: p.selectItem(p.item29, p.itemValue29, 29); break;
            case 16: {
                // Quit
                p.StopAndClose(v);
                // The dialog is dismissed before finish() so it is not left showing over an
                // activity that is closing.
                p.menuDialog.dismiss();
                p.finish();
                break;
            }
            case 17: p.selectItem(p.item30, p.itemValue30, 30); break;
            case 18: p.selectItem(p.item3, p.itemValue3, 3); break;
            case 19: p.selectItem(p.item31, p.itemValue31, 31); break;
            case 20: p.selectItem(p.item32, p.itemValue32, 32); break;
            case 21: p.selectItem(p.item33, p.itemValue33, 33); break;
            case 22: p.selectItem(p.item34, p.itemValue34, 34); break;
            case 23: p.selectItem(p.item35, p.itemValue35, 35); break;
            case 24: p.selectItem(p.item36, p.itemValue36, 36); break;
            case 25: p.selectItem(p.item37, p.itemValue37, 37); break;
            case 26: p.selectItem(p.item38, p.itemValue38, 38); break;
            case 27: p.selectOption(1, p.option1); break;
            case 28: p.selectItem(p.item39, p.itemValue39, 39); break;
            default: {
                p.selectItem(p.item40, p.itemValue40, 40);
                break;
            }
        }
    }
}
