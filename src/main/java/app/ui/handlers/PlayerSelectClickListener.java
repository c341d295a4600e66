/*
 * Dispatches a tap on one of thirty selection controls to the Act_Player it holds, using the index
 * fixed at construction. Most indexes call selectItem with an item field, its value field and the
 * number both carry. Two indexes call selectOption, and one makes the input field's cursor
 * visible.
 */
package app.ui.handlers;

import android.view.View;

import net.mediacode.lferda.Act_Player;

public final class PlayerSelectClickListener implements View.OnClickListener {
    public final Act_Player player;
    public final int index;

    public PlayerSelectClickListener(Act_Player player, int index) {
        this.player = player;
        this.index = index;
    }

    @Override public void onClick(View v) {
        Act_Player p = this.player;

        // Index 0 selects item 4, 1 selects item 41, 12 selects item 5 and 25 selects item 6.
        // Every index not listed, including negatives and values of 29 or more, selects item 64.
        switch (this.index) {
            case 0: p.selectItem(p.item4, p.itemValue4, 4); break;
            case 1: p.selectItem(p.item41, p.itemValue41, 41); break;
            case 2: p.selectItem(p.item42, p.itemValue42, 42); break;
            case 3: p.selectItem(p.item43, p.itemValue43, 43); break;
            case 4: p.selectItem(p.item44, p.itemValue44, 44); break;
            case 5: p.selectItem(p.item45, p.itemValue45, 45); break;
            case 6: p.selectItem(p.item46, p.itemValue46, 46); break;
            case 7: p.selectItem(p.item47, p.itemValue47, 47); break;
            // Options 101 and 102 sit at indexes 8 and 19, between item selections.
            case 8: p.selectOption(101, p.option101); break;
            case 9: p.selectItem(p.item48, p.itemValue48, 48); break;
            case 10: p.selectItem(p.item49, p.itemValue49, 49); break;
            case 11: p.selectItem(p.item50, p.itemValue50, 50); break;
            case 12: p.selectItem(p.item5, p.itemValue5, 5); break;
            case 13: p.selectItem(p.item51, p.itemValue51, 51); break;
            case 14: p.selectItem(p.item52, p.itemValue52, 52); break;
            case 15: p.selectItem(p.item53, p.itemValue53, 53); break;
            case 16: p.selectItem(p.item54, p.itemValue54, 54); break;
            case 17: p.selectItem(p.item55, p.itemValue55, 55); break;
            case 18: p.selectItem(p.item56, p.itemValue56, 56); break;
            case 19: p.selectOption(102, p.option102); break;
            // The one case that neither selects an item nor an option; it only shows the cursor in
            // inputField.
            case 20: p.inputField.setCursorVisible(true); break;
            case 21: p.selectItem(p.item57, p.itemValue57, 57); break;
            case 22: p.selectItem(p.item58, p.itemValue58, 58); break;
            case 23: p.selectItem(p.item59, p.itemValue59, 59); break;
            case 24: p.selectItem(p.item60, p.itemValue60, 60); break;
            case 25: p.selectItem(p.item6, p.itemValue6, 6); break;
            case 26: p.selectItem(p.item61, p.itemValue61, 61); break;
            case 27: p.selectItem(p.item62, p.itemValue62, 62); break;
            case 28: p.selectItem(p.item63, p.itemValue63, 63); break;
            default: {
                p.selectItem(p.item64, p.itemValue64, 64);
                break;
            }
        }
    }
}
