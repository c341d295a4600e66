/*
 * Maps a tap on one of thirty player controls to a call on the Act_Player it holds, using the
 * index fixed at construction. Up to index 13, most cases call selectItem with an item field, its
 * value field and the number both carry. Index 4 and every index from 14 up call selectOption with
 * a number and the option field of that number.
 */
package app.ui.handlers;

import android.view.View;

import net.mediacode.lferda.Act_Player;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final Act_Player player;
    /**
     * Picks the single case run on every tap; it cannot change after construction.
     */
    public final int index;

    public PlayerControlClickListener(Act_Player player, int index) {
        this.player = player;
        this.index = index;
    }

    @Override public void onClick(View v) {
        Act_Player p = this.player;

        // Index 0 selects item 90, 1 selects item 9, 4 selects option 106, 13 selects item 10 and
        // 18 selects option 11. Any index below 0 or above 28 selects option 17. In each call the
        // number and the field suffix must stay equal.
        switch (this.index) {
            case 0: p.selectItem(p.item90, p.itemValue90, 90); break;
            case 1: p.selectItem(p.item9, p.itemValue9, 9); break;
            case 2: p.selectItem(p.item91, p.itemValue91, 91); break;
            case 3: p.selectItem(p.item92, p.itemValue92, 92); break;
            case 4: p.selectOption(106, p.option106); break;
            case 5: p.selectItem(p.item93, p.itemValue93, 93); break;
            case 6: p.selectItem(p.item94, p.itemValue94, 94); break;
            case 7: p.selectItem(p.item95, p.itemValue95, 95); break;
            case 8: p.selectItem(p.item96, p.itemValue96, 96); break;
            case 9: p.selectItem(p.item97, p.itemValue97, 97); break;
            case 10: p.selectItem(p.item98, p.itemValue98, 98); break;
            case 11: p.selectItem(p.item99, p.itemValue99, 99); break;
            case 12: p.selectItem(p.item100, p.itemValue100, 100); break;
            case 13: p.selectItem(p.item10, p.itemValue10, 10); break;
            case 14: p.selectOption(107, p.option107); break;
            case 15: {
                p.selectOption(108, p.option108);
                break;
            }
            case 16: p.selectOption(109, p.option109); break;
            case 17: p.selectOption(110, p.option110); break;
            case 18: p.selectOption(11, p.option11); break;
            case 19: p.selectOption(111, p.option111); break;
            case 20: p.selectOption(112, p.option112); break;
            case 21: p.selectOption(113, p.option113); break;
            case 22: p.selectOption(114, p.option114); break;
            case 23: p.selectOption(115, p.option115); break;
            case 24: p.selectOption(12, p.option12); break;
            case 25: p.selectOption(13, p.option13); break;
            case 26: p.selectOption(14, p.option14); break;
            case 27: p.selectOption(15, p.option15); break;
            case 28: p.selectOption(16, p.option16); break;
            default: {
                p.selectOption(17, p.option17);
                break;
            }
        }
    }
}
