/*
 * Runs when a full-screen ad shown from Act_Startup closes. For every selector, loadingDialog is
 * dismissed and adShowing is cleared. Selectors other than 0 also call continueAfterAd.
 * StartupDialogRunnable is what sets adShowing to true when it shows the ad.
 */
package app.ui.handlers;

import com.google.android.gms.ads.FullScreenContentCallback;

import net.mediacode.lferda.Act_Startup;

public final class StartupDialogDismissCallback extends FullScreenContentCallback {
    public final Act_Startup startup;
    public final int selector;

    public StartupDialogDismissCallback(Act_Startup startup, int selector) {
        this.selector = selector;
        this.startup = startup;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (selector) {
            case 0: {
                startup.loadingDialog.dismiss();
                startup.loadingDialog.hide();
                startup.adShowing = false;
            } break;
            default: {
                startup.loadingDialog.dismiss();
                startup.continueAfterAd();
                startup.adShowing = false;
            } break;
        }
    }
}
