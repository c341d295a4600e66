package net.mediacode.lferda;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.handlers.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The songs menu: its two buttons open the songs and the favourites. */
public class Act_Menu extends Activity {
    public InterstitialAd loadedAd;
    public View adHintView, adHintView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);
        adHintView = findViewById(R.id.songs);
        adHintView2 = findViewById(R.id.favorites);
        adHintView.setOnClickListener(v -> startActivity(new Intent(this, Act_Player.class)));
        adHintView2.setOnClickListener(v -> startActivity(new Intent(this, Act_Favorite.class)));
        InterstitialAd.load(this, getString(R.string.ad_unit_id), new AdRequest.Builder().build(), new AdLoadCallback(this, 1));
    }
}
