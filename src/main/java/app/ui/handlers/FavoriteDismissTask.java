package app.ui.handlers;

import com.google.android.gms.ads.FullScreenContentCallback;

import net.mediacode.lferda.Act_Favorite;

public final class FavoriteDismissTask extends FullScreenContentCallback {

    public final int index;
    public final Act_Favorite favorite;

    public FavoriteDismissTask(Act_Favorite favorite, int index) {
        super();
        this.index = index;
        this.favorite = favorite;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Index 0 only closes the loading dialog. Any other index also calls continueAfterAd,
        // which runs while adShowing is still true because the flag is cleared last.
        switch (this.index) {
            case 0: {
                Act_Favorite activity = this.favorite;
                activity.loadingDialog.dismiss();
                activity.adShowing = false;
                return;
            }
            default: {
                Act_Favorite activity = this.favorite;
                activity.loadingDialog.dismiss();
                activity.continueAfterAd();
                activity.adShowing = false;
                return;
            }
        }
    }
}
