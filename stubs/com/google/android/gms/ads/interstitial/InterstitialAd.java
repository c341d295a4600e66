package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the ad SDK's interstitial ad. There is no ad network: every load succeeds, and
 * showing the ad at once counts as the user closing it.
 */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String unitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        // Ignores context, unit ID and request, and never calls onAdFailedToLoad, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * The activity is ignored.
     */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
