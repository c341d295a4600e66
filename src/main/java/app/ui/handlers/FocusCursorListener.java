/*
 * Hides the text cursor of a screen's inputField when that field loses focus. The focus code
 * decides whether the screen is treated as Act_Favorite or Act_Player.
 */
package app.ui.handlers;

import android.app.Activity;
import android.view.View;

import net.mediacode.lferda.Act_Favorite;
import net.mediacode.lferda.Act_Player;

public final class FocusCursorListener implements View.OnFocusChangeListener {
    public final Activity screen;
    public final int focusType;

    public FocusCursorListener(Activity screen, int focusType) {
        this.focusType = focusType;
        this.screen = screen;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.focusType) {
            case 0:
                // Gaining focus leaves the cursor unchanged. For Act_Favorite, a click through
                // FavoriteItemListener code 3 makes it visible.
                if (!hasFocus) {
                    ((Act_Favorite) this.screen).inputField.setCursorVisible(false);
                }
                return;
            default:
                // Any non-zero code casts to Act_Player, so pairing it with another Activity type
                // throws ClassCastException when focus is lost.
                if (!hasFocus) {
                    ((Act_Player) this.screen).inputField.setCursorVisible(false);
                }
        }
    }
}
