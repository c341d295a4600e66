package net.mediacode.lferda;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.ui.handlers.AdLoadCallback;
import app.ui.handlers.StartupClickListener;
import app.ui.handlers.StartupDialogClickListener;
import app.ui.handlers.StartupDialogDismissCallback;
import app.ui.handlers.StartupDialogRunnable;
import app.ui.handlers.StartupProgressRunnable;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import util.ResourceNames;
import util.Views;

/** The startup screen: three tracks that play and can be set as ringtone, notification or alarm. */
public class Act_Startup extends Activity {
    public static final String prefsName = Act_Player.prefsName;
    public static boolean rateDialogEnabled = true;
    public LinearLayout trackView1, trackView2, trackView3;
    public TextView trackItem1, trackItem2, trackItem3;
    public TextView timeText;
    public ImageView playButton;
    public View adHintView;
    public Dialog exitDialog, optionsDialog, rateDialog, loadingDialog;
    public MediaPlayer mediaPlayer;
    public int currentTrack = 1;
    public final Handler progressHandler = new Handler(Looper.getMainLooper());
    public final Runnable progressRunnable = new StartupProgressRunnable(this, 1);
    public boolean progressStarted;
    public final Handler timerHandler = new Handler(Looper.getMainLooper());
    public final Runnable timerRunnable = new StartupProgressRunnable(this, 0);
    public int timerMillis, timerClicks, sessionCount;
    public boolean timerRunning, adShowing;
    public InterstitialAd loadedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startup);
        Views.fill(this, "trackView", "LLSong", "trackItem", "titleMusic");
        timeText = findViewById(R.id.time);
        playButton = findViewById(R.id.play);
        adHintView = findViewById(R.id.timer);
        exitDialog = Views.dialog(this, R.layout.dialog_exit);
        optionsDialog = Views.dialog(this, R.layout.dialog_timer);
        loadingDialog = Views.dialog(this, R.layout.dialog_loading);
        Dialog ringtoneDialog = Views.dialog(this, R.layout.dialog_ringtone);
        findViewById(R.id.ringtone).setOnClickListener(v -> ringtoneDialog.show());
        adHintView.setOnClickListener(v -> optionsDialog.show());
        Views.bind(i -> new StartupClickListener(this, i), null, null, trackView1, trackView2, trackView3,
                exitDialog.findViewById(R.id.home), exitDialog.findViewById(R.id.minimize), exitDialog.findViewById(R.id.quit),
                optionsDialog.findViewById(R.id.close), optionsDialog.findViewById(R.id.close2),
                optionsDialog.findViewById(R.id.plus2), optionsDialog.findViewById(R.id.plus5), optionsDialog.findViewById(R.id.now));
        Views.bind(i -> new StartupDialogClickListener(this, ringtoneDialog, i), ringtoneDialog.findViewById(R.id.ringtone),
                ringtoneDialog.findViewById(R.id.notification), ringtoneDialog.findViewById(R.id.alarm), null, null,
                ringtoneDialog.findViewById(R.id.ringtoneIcon), ringtoneDialog.findViewById(R.id.notificationIcon),
                ringtoneDialog.findViewById(R.id.alarmIcon));
        SharedPreferences prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
        sessionCount = prefs.getInt("session", 0) + 1;
        prefs.edit().putInt("session", sessionCount).apply();
        rateDialog = new Dialog(this);
        new StartupDialogRunnable(this, 0).run();
        InterstitialAd.load(this, getString(R.string.ad_unit_id), new AdRequest.Builder().build(), new AdLoadCallback(this, 4));
    }

    public void playTrack(LinearLayout trackView, TextView trackItem, int n) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, getResources().getIdentifier(ResourceNames.numbered(n, "music"), "raw", getPackageName()));
        mediaPlayer.start();
        currentTrack = n;
        playButton.setImageResource(R.drawable.pause_bg);
        if (!progressStarted) {
            progressStarted = true;
            progressHandler.post(progressRunnable);
        }
    }

    public void onPlaybackCompleted(int track) {
        int next = track % 3 + 1;
        playTrack(Views.find(this, "LLSong", next), Views.find(this, "titleMusic", next), next);
    }

    public static String formatTime(Act_Startup screen, int ms) {
        return Act_Player.formatTime(null, ms);
    }

    public void startTimer(int ms) {
        timerHandler.postDelayed(timerRunnable, ms);
        timerRunning = true;
    }

    public void showAd() {
        if (loadedAd != null) {
            showAd(0);
        }
    }

    private void showAd(int dismissSelector) {
        loadingDialog.show();
        loadedAd.setFullScreenContentCallback(new StartupDialogDismissCallback(this, dismissSelector));
        timerHandler.postDelayed(new StartupDialogRunnable(this, 1), 1000);
    }

    @Override
    public void onBackPressed() {
        if (loadedAd != null) {
            showAd(1);
        } else {
            new StartupDialogRunnable(this, 1).run();
        }
    }

    public void continueAfterAd() {
        loadingDialog.dismiss();
        exitDialog.show();
    }

    public void StopAndClose(View view) {
        progressHandler.removeCallbacks(progressRunnable);
        progressStarted = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void minimizeApp(View view) {
        startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
    }

    /**
     * Sets the current track as the default sound of a RingtoneManager type (ringtone, notification
     * or alarm): copies it into the public Ringtones folder and hands its media entry to
     * RingtoneManager.
     * Without either permission it shows the dialog that asks for it instead.
     */
    public static void setAsRingtone(Act_Startup startup, int type) {
        if (!Settings.System.canWrite(startup)) {
            startup.showPermissionDialog(R.string.permission_settings, 3);
            return;
        }
        if (startup.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            startup.showPermissionDialog(R.string.permission_storage, 4);
            return;
        }
        String name = ResourceNames.numbered(startup.currentTrack, "music");
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), name + ".wav");
        file.getParentFile().mkdirs();
        try (InputStream in = startup.getResources().openRawResource(startup.getResources().getIdentifier(name, "raw", startup.getPackageName()));
                OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        } catch (IOException e) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/wav");
        RingtoneManager.setActualDefaultRingtoneUri(startup, type,
                startup.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), values));
    }

    private void showPermissionDialog(int message, int selector) {
        Dialog dialog = Views.dialog(this, R.layout.dialog_permission);
        ((TextView) dialog.findViewById(R.id.message)).setText(message);
        dialog.findViewById(R.id.ok).setOnClickListener(new StartupDialogClickListener(this, dialog, selector));
        dialog.show();
    }
}
