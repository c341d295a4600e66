/*
 * Dispatches a tap on one of thirty option-screen controls to the Act_Player it holds, using the
 * index fixed at construction. Most indexes call selectItem with an item field, its value field
 * and the number both carry. Three indexes call selectOption instead.
 */
package app.ui.handlers;

import android.view.View;

import net.mediacode.lferda.Act_Player;

public final class PlayerOptionClickListener implements View.OnClickListener {
    public final Act_Player player;
    public final int index;

    public PlayerOptionClickListener(Act_Player player, int index) {
        this.player = player;
        this.index = index;
    }

    @Override public void onClick(View v) {
        Act_Player p = this.player;

        // Index 0 selects item 65, 7 selects item 7 and 19 selects item 8. Every index not listed,
        // including negatives and values of 29 or more, selects item 89.
        switch (this.index) {
            case 0: p.selectItem(p.item65, p.itemValue65, 65); break;
            // Options 103, 104 and 105 sit at indexes 1, 12 and 23, between item selections.
            // Moving a case changes which control triggers which option, and each call must keep
            // its number and field suffix equal.
            case 1: p.selectOption(103, p.option103); break;
            case 2: p.selectItem(p.item66, p.itemValue66, 66); break;
            case 3: p.selectItem(p.item67, p.itemValue67, 67); break;
            case 4: p.selectItem(p.item68, p.itemValue68, 68); break;
            case 5: p.selectItem(p.item69, p.itemValue69, 69); break;
            case 6: p.selectItem(p.item70, p.itemValue70, 70); break;
            case 7: p.selectItem(p.item7, p.itemValue7, 7); break;
            case 8: p.selectItem(p.item71, p.itemValue71, 71); break;
            case 9: p.selectItem(p.item72, p.itemValue72, 72); break;
            case 10: p.selectItem(p.item73, p.itemValue73, 73); break;
            case 11: p.selectItem(p.item74, p.itemValue74, 74); break;
            case 12: p.selectOption(104, p.option104); break;
            case 13: p.selectItem(p.item75, p.itemValue75, 75); break;
            case 14: p.selectItem(p.item76, p.itemValue76, 76); break;
            case 15: p.selectItem(p.item77, p.itemValue77, 77); break;
            case 16: p.selectItem(p.item78, p.itemValue78, 78); break;
            case 17: p.selectItem(p.item79, p.itemValue79, 79); break;
            case 18: p.selectItem(p.item80, p.itemValue80, 80); break;
            case 19: p.selectItem(p.item8, p.itemValue8, 8); break;
            case 20: p.selectItem(p.item81, p.itemValue81, 81); break;
            case 21: p.selectItem(p.item82, p.itemValue82, 82); break;
            case 22: p.selectItem(p.item83, p.itemValue83, 83); break;
            case 23: p.selectOption(105, p.option105); break;
            case 24: p.selectItem(p.item84, p.itemValue84, 84); break;
            case 25: p.selectItem(p.item85, p.itemValue85, 85); break;
            case 26: p.selectItem(p.item86, p.itemValue86, 86); break;
            case 27: p.selectItem(p.item87, p.itemValue87, 87); break;
            case 28: p.selectItem(p.item88, p.itemValue88, 88); break;
            default: {
                p.selectItem(p.item89, p.itemValue89, 89);
                break;
            }
        }
    }
}
