/*
 * Reacts to the user closing a full-screen ad shown from Act_MenuStartup. It moves on by the path
 * that mode names, closes the loading dialog and sets the action button's background to start_ad.
 */
package app.ui.handlers;

import com.google.android.gms.ads.FullScreenContentCallback;

import net.mediacode.lferda.Act_MenuStartup;
import net.mediacode.lferda.R;

public final class StartupAdCallback extends FullScreenContentCallback {
    public final Act_MenuStartup startup;
    public final int mode;

    public StartupAdCallback(Act_MenuStartup startup, int mode) {
        this.startup = startup;
        this.mode = mode;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Mode 0 calls openWithMode("full"), as StartupRunnable mode 0 does when no ad is loaded.
        // Every other mode uses openDefault.
        switch (mode) {
            case 0: {
                startup.openWithMode("full");
                startup.loadingDialog.dismiss();
                startup.actionButton.setBackgroundResource(R.drawable.start_ad);
                break;
            }
            default: {
                startup.openDefault();
                startup.loadingDialog.dismiss();
                startup.actionButton.setBackgroundResource(R.drawable.start_ad);
                break;
            }
        }
    }
}
