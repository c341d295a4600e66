package com.google.android.gms.ads;

/** Stand-in for the ad SDK's full-screen content callback: by default nothing happens. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
