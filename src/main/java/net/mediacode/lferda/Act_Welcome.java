package net.mediacode.lferda;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ui.handlers.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The launcher screen: its start button opens the first menu. */
public class Act_Welcome extends Activity {
    public InterstitialAd loadedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);
        findViewById(R.id.start).setOnClickListener(v -> startActivity(new Intent(this, Act_MenuStartup.class)));
        InterstitialAd.load(this, getString(R.string.ad_unit_id), new AdRequest.Builder().build(), new AdLoadCallback(this, 5));
    }
}
