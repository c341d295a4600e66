package net.mediacode.lferda;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.handlers.StartupRunnable;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The first menu: "full" opens the songs menu, start the three-track screen, each after the ad. */
public class Act_MenuStartup extends Activity {
    public String adUnitId;
    public InterstitialAd loadedAd;
    public Dialog loadingDialog;
    public View adHintView, actionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_startup);
        adUnitId = getString(R.string.ad_unit_id);
        adHintView = actionButton = findViewById(R.id.start);
        findViewById(R.id.full).setOnClickListener(v -> new StartupRunnable(this, 0).run());
        actionButton.setOnClickListener(v -> new StartupRunnable(this, 1).run());
        new StartupRunnable(this, 2).run();
    }

    public void openWithMode(String mode) {
        startActivity(new Intent(this, Act_Menu.class).putExtra("mode", mode));
    }

    public void openDefault() {
        startActivity(new Intent(this, Act_Startup.class));
    }
}
