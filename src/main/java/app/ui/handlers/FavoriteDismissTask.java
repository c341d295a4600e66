package app.ui.handlers;

import net.mediacode.lferda.Act_Favorite;

public final class FavoriteDismissTask extends e1.s_2 {

    public final int index;
    public final Act_Favorite favorite;

    public FavoriteDismissTask(Act_Favorite favorite, int index) {
        super();
        this.index = index;
        this.favorite = favorite;
    }

    @Override
    public final void a() {
        // Index 0 only closes the alert. Any other index also calls onAlertConfirmed, which runs
        // while alertShowing is still true because the flag is cleared last.
        switch (this.index) {
            case 0: {
                Act_Favorite activity = this.favorite;
                activity.alertDialog.dismiss();
                activity.alertShowing = false;
                return;
            }
            default: {
                Act_Favorite activity = this.favorite;
                activity.alertDialog.dismiss();
                activity.onAlertConfirmed();
                activity.alertShowing = false;
                return;
            }
        }
    }
}
