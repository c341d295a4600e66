package net.mediacode.lferda;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ui.handlers.AdLoadCallback;

/** The launcher screen: its start button opens the first menu. */
public class Act_Welcome extends Activity {
    public o1.a_2 loadedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);
        findViewById(R.id.start).setOnClickListener(v -> startActivity(new Intent(this, Act_MenuStartup.class)));
        o1.a_2.a(this, getString(R.string.ad_unit_id), new e1.f(new Y0.d_2(19)), new AdLoadCallback(this, 5));
    }
}
