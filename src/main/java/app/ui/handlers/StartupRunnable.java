/*
 * Drives the interstitial ad step of Act_MenuStartup. When an ad is already loaded, modes 0 and 1
 * show a loading dialog, post a mode-2 run one second later and attach a StartupAdCallback with
 * the same mode. With no ad loaded, they go straight to openWithMode("full") or openDefault. The
 * mode-2 run dismisses the dialog and shows the ad, or requests a new ad when none is loaded. The
 * state these steps share lives on the startup activity: loadedAd, loadingDialog and adUnitId.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Window;

import java.util.Objects;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import net.mediacode.lferda.Act_MenuStartup;
import net.mediacode.lferda.R;

public final class StartupRunnable implements Runnable {
    public final Act_MenuStartup startup;
    public final int mode; // 0 and 1: show the loading dialog, otherwise: show or load the ad

    public StartupRunnable(Act_MenuStartup startup, int mode) {
        this.startup = startup;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                if (startup.loadedAd != null) {
                    startup.loadingDialog = new Dialog(startup);
                    startup.loadingDialog.setContentView(R.layout.dialog_loading);
                    Window window = startup.loadingDialog.getWindow();
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Touches outside the dialog do not close it while the ad is pending.
                    startup.loadingDialog.setCanceledOnTouchOutside(false);
                    startup.loadingDialog.show();
                    // new Handler() binds to the calling thread's Looper, so this must run on a
                    // thread that has one, such as the main thread. The ad is shown 1000 ms after
                    // the dialog appears. The callback set on the next line is in place first,
                    // because the posted run cannot start before this one returns.
                    new Handler().postDelayed(new StartupRunnable(startup, 2), 1000);
                    startup.loadedAd.setFullScreenContentCallback(new StartupAdCallback(startup, 0));
                } else {
                    startup.openWithMode("full");
                }
                break;
            }
            case 1: {
                if (startup.loadedAd != null) {
                    startup.loadingDialog = new Dialog(startup);
                    startup.loadingDialog.setContentView(R.layout.dialog_loading);
                    Window window = startup.loadingDialog.getWindow();
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    startup.loadingDialog.setCanceledOnTouchOutside(false);
                    startup.loadingDialog.show();
                    new Handler().postDelayed(new StartupRunnable(startup, 2), 1000);
                    // Mode 1 passes mode 1 on, so closing the ad leads to openDefault, the same
                    // path as the no-ad branch.
                    startup.loadedAd.setFullScreenContentCallback(new StartupAdCallback(startup, 1));
                } else {
                    startup.openDefault();
                }
                break;
            }
            default: {
                if (startup.loadedAd != null) {
                    // Relies on loadingDialog having been created by a mode 0 or 1 run. It is
                    // dismissed before show so it does not sit over the ad.
                    startup.loadingDialog.dismiss();
                    startup.loadedAd.show(startup);
                } else {
                    // No ad available yet: request one
                    AdRequest request = new AdRequest.Builder().build();
                    // The request uses the activity's adUnitId and hands its result to
                    // AdLoadCallback with mode 2.
                    InterstitialAd.load(startup, startup.adUnitId, request, new AdLoadCallback(startup, 2));
                }
                break;
            }
        }
    }
}
