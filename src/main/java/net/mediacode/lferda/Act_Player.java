package net.mediacode.lferda;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

import app.ui.handlers.AdLoadCallback;
import app.ui.handlers.CenterScrollRunnable;
import app.ui.handlers.FocusCursorListener;
import app.ui.handlers.PlayerActionClickListener;
import app.ui.handlers.PlayerButtonClickListener;
import app.ui.handlers.PlayerControlClickListener;
import app.ui.handlers.PlayerDialogDismissCallback;
import app.ui.handlers.PlayerDialogRunnable;
import app.ui.handlers.PlayerMarketClickListener;
import app.ui.handlers.PlayerMenuClickListener;
import app.ui.handlers.PlayerOptionClickListener;
import app.ui.handlers.PlayerProgressRunnable;
import app.ui.handlers.PlayerSeekClickListener;
import app.ui.handlers.PlayerSelectClickListener;
import app.ui.handlers.PlayerTrackClickListener;
import app.ui.handlers.SearchTextWatcher;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import util.ResourceNames;
import util.Views;

/** The songs screen: plays, searches and stars the 115 songs, with a sleep timer, a menu and ads. */
public class Act_Player extends Activity {
    public static final String prefsName = "lferda";
    public static boolean rateDialogEnabled = true;
    public final int songCount = 115;
    public LinearLayout songRow1, songRow2, songRow3, songRow4, songRow5, songRow6, songRow7,
            songRow8, songRow9, songRow10, songRow11, songRow12, songRow13, songRow14, songRow15,
            songRow16, songRow17, songRow18, songRow19, songRow20, songRow21, songRow22, songRow23,
            songRow24, songRow25, songRow26, songRow27, songRow28, songRow29, songRow30, songRow31,
            songRow32, songRow33, songRow34, songRow35, songRow36, songRow37, songRow38, songRow39,
            songRow40, songRow41, songRow42, songRow43, songRow44, songRow45, songRow46, songRow47,
            songRow48, songRow49, songRow50, songRow51, songRow52, songRow53, songRow54, songRow55,
            songRow56, songRow57, songRow58, songRow59, songRow60, songRow61, songRow62, songRow63,
            songRow64, songRow65, songRow66, songRow67, songRow68, songRow69, songRow70, songRow71,
            songRow72, songRow73, songRow74, songRow75, songRow76, songRow77, songRow78, songRow79,
            songRow80, songRow81, songRow82, songRow83, songRow84, songRow85, songRow86, songRow87,
            songRow88, songRow89, songRow90, songRow91, songRow92, songRow93, songRow94, songRow95,
            songRow96, songRow97, songRow98, songRow99, songRow100, songRow101, songRow102,
            songRow103, songRow104, songRow105, songRow106, songRow107, songRow108, songRow109,
            songRow110, songRow111, songRow112, songRow113, songRow114, songRow115;
    public LinearLayout trackItem2, trackItem3, trackItem4, trackItem5, trackItem6, trackItem7,
            trackItem18, trackItem19, trackItem20, trackItem21, trackItem22, trackItem23,
            trackItem24, trackItem25, trackItem26, trackItem27, trackItem28, trackItem29,
            trackItem30, trackItem31, trackItem32, trackItem33, trackItem34, trackItem35,
            trackItem36, trackItem37, trackItem38, trackItem39, trackItem40, trackItem41,
            trackItem42, trackItem43, trackItem44, trackItem45, trackItem46, trackItem47,
            trackItem48, trackItem49, trackItem50, trackItem51, trackItem52, trackItem53,
            trackItem54, trackItem55, trackItem56, trackItem57, trackItem58, trackItem59,
            trackItem60, trackItem61, trackItem62, trackItem63, trackItem64, trackItem65,
            trackItem66, trackItem67, trackItem68, trackItem69, trackItem70, trackItem71;
    public LinearLayout option1, option8, option9, option10, option11, option12, option13, option14,
            option15, option16, option17, option72, option73, option74, option75, option76,
            option77, option78, option79, option80, option81, option82, option83, option84,
            option85, option86, option87, option88, option89, option90, option91, option92,
            option93, option94, option95, option96, option97, option98, option99, option100,
            option101, option102, option103, option104, option105, option106, option107, option108,
            option109, option110, option111, option112, option113, option114, option115;
    public ImageView item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11,
            item12, item13, item14, item15, item16, item17, item18, item19, item20, item21, item22,
            item23, item24, item25, item26, item27, item28, item29, item30, item31, item32, item33,
            item34, item35, item36, item37, item38, item39, item40, item41, item42, item43, item44,
            item45, item46, item47, item48, item49, item50, item51, item52, item53, item54, item55,
            item56, item57, item58, item59, item60, item61, item62, item63, item64, item65, item66,
            item67, item68, item69, item70, item71, item72, item73, item74, item75, item76, item77,
            item78, item79, item80, item81, item82, item83, item84, item85, item86, item87, item88,
            item89, item90, item91, item92, item93, item94, item95, item96, item97, item98, item99,
            item100, item101, item102, item103, item104, item105, item106, item107, item108,
            item109, item110, item111, item112, item113, item114, item115;
    public TextView itemValue1, itemValue2, itemValue3, itemValue4, itemValue5, itemValue6,
            itemValue7, itemValue8, itemValue9, itemValue10, itemValue11, itemValue12, itemValue13,
            itemValue14, itemValue15, itemValue16, itemValue17, itemValue18, itemValue19,
            itemValue20, itemValue21, itemValue22, itemValue23, itemValue24, itemValue25,
            itemValue26, itemValue27, itemValue28, itemValue29, itemValue30, itemValue31,
            itemValue32, itemValue33, itemValue34, itemValue35, itemValue36, itemValue37,
            itemValue38, itemValue39, itemValue40, itemValue41, itemValue42, itemValue43,
            itemValue44, itemValue45, itemValue46, itemValue47, itemValue48, itemValue49,
            itemValue50, itemValue51, itemValue52, itemValue53, itemValue54, itemValue55,
            itemValue56, itemValue57, itemValue58, itemValue59, itemValue60, itemValue61,
            itemValue62, itemValue63, itemValue64, itemValue65, itemValue66, itemValue67,
            itemValue68, itemValue69, itemValue70, itemValue71, itemValue72, itemValue73,
            itemValue74, itemValue75, itemValue76, itemValue77, itemValue78, itemValue79,
            itemValue80, itemValue81, itemValue82, itemValue83, itemValue84, itemValue85,
            itemValue86, itemValue87, itemValue88, itemValue89, itemValue90, itemValue91,
            itemValue92, itemValue93, itemValue94, itemValue95, itemValue96, itemValue97,
            itemValue98, itemValue99, itemValue100, itemValue101, itemValue102, itemValue103,
            itemValue104, itemValue105, itemValue106, itemValue107, itemValue108, itemValue109,
            itemValue110, itemValue111, itemValue112, itemValue113, itemValue114, itemValue115;
    public EditText inputField;
    public LinearLayout matchedSongLayout;
    public ScrollView scrollView;
    public SeekBar seekBar;
    public TextView timeText;
    public ImageView playButton;
    public View adHintView, adHintView2;
    public Dialog menuDialog, optionsDialog, rateDialog, loadingDialog;
    public MediaPlayer mediaPlayer;
    public int currentTrack;
    public final Handler progressHandler = new Handler(Looper.getMainLooper());
    public final Runnable progressRunnable = new PlayerProgressRunnable(this, 1);
    public boolean progressStarted;
    public final Handler timerHandler = new Handler(Looper.getMainLooper());
    public final Runnable timerRunnable = new PlayerProgressRunnable(this, 0);
    public int timerMillis, timerClicks, sessionCount;
    public boolean timerRunning, adShowing;
    public InterstitialAd loadedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player);
        Views.fill(this, "songRow", "LLSong", "trackItem", "LLSong", "option", "LLSong", "item", "star", "itemValue", "titleMusic");
        inputField = findViewById(R.id.search);
        scrollView = findViewById(R.id.scroll);
        seekBar = findViewById(R.id.progressAudio);
        timeText = findViewById(R.id.time);
        playButton = findViewById(R.id.play);
        adHintView = findViewById(R.id.timer);
        adHintView2 = findViewById(R.id.menu);
        menuDialog = Views.dialog(this, R.layout.dialog_menu);
        optionsDialog = Views.dialog(this, R.layout.dialog_timer);
        loadingDialog = Views.dialog(this, R.layout.dialog_loading);
        SharedPreferences prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
        for (int n = 1; n <= songCount; n++) {
            if (prefs.getBoolean(ResourceNames.numbered(n, "favorite"), false)) {
                Views.<ImageView>find(this, "star", n).setImageResource(R.drawable.btn_star_big_on);
            }
        }
        inputField.setCursorVisible(false);
        inputField.addTextChangedListener(new SearchTextWatcher(this, 1));
        inputField.setOnFocusChangeListener(new FocusCursorListener(this, 1));
        adHintView.setOnClickListener(v -> optionsDialog.show());
        adHintView2.setOnClickListener(v -> onBackPressed());
        Views.bind(i -> new PlayerButtonClickListener(this, i),
                trackItem18, trackItem19, trackItem20, trackItem2, trackItem21, trackItem22,
                trackItem23, trackItem24, trackItem25, trackItem26,
                optionsDialog.findViewById(R.id.close), trackItem27, trackItem28, trackItem29,
                trackItem30, trackItem3, trackItem31, trackItem32, trackItem33, trackItem34,
                trackItem35, optionsDialog.findViewById(R.id.close2), trackItem36, trackItem37,
                trackItem38, trackItem39, trackItem40, trackItem4, trackItem41, trackItem42);
        Views.bind(i -> new PlayerSeekClickListener(this, i),
                trackItem43, trackItem44, optionsDialog.findViewById(R.id.plus2), trackItem45,
                trackItem46, trackItem47, trackItem48, trackItem49, trackItem50, trackItem5,
                trackItem51, trackItem52, trackItem53, optionsDialog.findViewById(R.id.plus5),
                trackItem54, trackItem55, trackItem56, trackItem57, trackItem58, trackItem59,
                trackItem60, trackItem6, trackItem61, trackItem62,
                optionsDialog.findViewById(R.id.now), trackItem63, trackItem64, trackItem65,
                trackItem66, trackItem67);
        Views.bind(i -> new PlayerTrackClickListener(this, i),
                trackItem68, trackItem69, trackItem70, trackItem7, trackItem71);
        Views.bind(i -> new PlayerMarketClickListener(this, i),
                option72, option73, option74, option75, option76, option77, option78, option79,
                option80, option8, menuDialog.findViewById(R.id.store1), option81, option82,
                option83, option84, option85, option86, option87, option88, option89, option90,
                menuDialog.findViewById(R.id.store2), option9, option91, option92, option93,
                option94, option95, option96, option97);
        Views.bind(i -> new PlayerControlClickListener(this, i),
                item90, item9, item91, item92, option106, item93, item94, item95, item96, item97,
                item98, item99, item100, item10, option107, option108, option109, option110,
                option11, option111, option112, option113, option114, option115, option12, option13,
                option14, option15, option16, option17);
        Views.bind(i -> new PlayerMenuClickListener(this, i),
                option98, option99, menuDialog.findViewById(R.id.store3), option100, option10, null,
                null, item1, item101, item102, item103, item104, item105,
                menuDialog.findViewById(R.id.instagram), item106, item107, item108, item109,
                item110, item11, item111, item112, item113, item114,
                menuDialog.findViewById(R.id.home), item115, item12, item13, item14, item15);
        Views.bind(i -> new PlayerOptionClickListener(this, i),
                item65, option103, item66, item67, item68, item69, item70, item7, item71, item72,
                item73, item74, option104, item75, item76, item77, item78, item79, item80, item8,
                item81, item82, item83, option105, item84, item85, item86, item87, item88, item89);
        Views.bind(i -> new PlayerSelectClickListener(this, i),
                item4, item41, item42, item43, item44, item45, item46, item47, option101, item48,
                item49, item50, item5, item51, item52, item53, item54, item55, item56, option102,
                inputField, item57, item58, item59, item60, item6, item61, item62, item63, item64);
        Views.bind(i -> new PlayerActionClickListener(this, i),
                item16, item17, item18, item19, item20, menuDialog.findViewById(R.id.minimize),
                item2, item21, item22, item23, item24, item25, item26, item27, item28, item29,
                menuDialog.findViewById(R.id.quit), item30, item3, item31, item32, item33, item34,
                item35, item36, item37, item38, option1, item39, item40);
        sessionCount = prefs.getInt("session", 0) + 1;
        prefs.edit().putInt("session", sessionCount).apply();
        rateDialog = new Dialog(this);
        new PlayerDialogRunnable(this, 0).run();
        InterstitialAd.load(this, getString(R.string.ad_unit_id), new AdRequest.Builder().build(), new AdLoadCallback(this, 3));
    }

    public void playTrack(int n, LinearLayout trackItem) {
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
        scrollView.post(new CenterScrollRunnable(trackItem, scrollView, 1));
    }

    public void selectOption(int n, LinearLayout option) {
        playTrack(n, option);
    }

    public void onPlaybackCompleted(int track) {
        int next = track % songCount + 1;
        playTrack(next, Views.find(this, "LLSong", next));
    }

    /** Stars song n, or takes its star away, in the preferences that the favourites screen reads. */
    public void selectItem(ImageView item, TextView itemValue, int n) {
        SharedPreferences prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
        boolean favorite = !prefs.getBoolean(ResourceNames.numbered(n, "favorite"), false);
        prefs.edit().putBoolean(ResourceNames.numbered(n, "favorite"), favorite).apply();
        item.setImageResource(favorite ? R.drawable.btn_star_big_on : R.drawable.star_off);
    }

    public static String formatTime(Act_Player screen, int ms) {
        return String.format(Locale.US, "%d:%02d", ms / 60000, ms / 1000 % 60);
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
        loadedAd.setFullScreenContentCallback(new PlayerDialogDismissCallback(this, dismissSelector));
        timerHandler.postDelayed(new PlayerDialogRunnable(this, 1), 1000);
    }

    @Override
    public void onBackPressed() {
        if (loadedAd != null) {
            showAd(1);
        } else {
            new PlayerDialogRunnable(this, 1).run();
        }
    }

    public void continueAfterAd() {
        loadingDialog.dismiss();
        menuDialog.show();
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
}
