/*
 * Runs the favourites screen. On creation it fills its numbered view fields, marks every song
 * whose favourite flag is set in the shared preferences, and binds one indexed listener to each
 * clickable view. Playback goes through playTrack, which swaps the single static MediaPlayer,
 * prepares song N's raw resource asynchronously and centres its row. When a song ends,
 * onSongCompleted picks the next favourite number above the current one. selectItem removes a
 * favourite from both the preferences and favoriteSongs, while StopAndClose ends the progress
 * loop, the player and the notification service.
 */
package net.mediacode.lferda;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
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

import java.io.IOException;
import java.util.ArrayList;

import app.ui.handlers.AdLoadCallback;
import app.ui.handlers.CenterScrollRunnable;
import app.ui.handlers.DialogActionListener;
import app.ui.handlers.ExitRunnable;
import app.ui.handlers.FavoriteClickListener;
import app.ui.handlers.FavoriteControlListener;
import app.ui.handlers.FavoriteDialogClickListener;
import app.ui.handlers.FavoriteDismissTask;
import app.ui.handlers.FavoriteItemListener;
import app.ui.handlers.FavoriteMenuListener;
import app.ui.handlers.FavoriteOptionListener;
import app.ui.handlers.FavoriteSettingsListener;
import app.ui.handlers.FavoriteSongListener;
import app.ui.handlers.FocusCursorListener;
import app.ui.handlers.PreparedPlayerListener;
import app.ui.handlers.SearchTextWatcher;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import holders.FavoriteProgressRunnable;
import util.ResourceNames;
import util.Views;

/** The favourites screen: lists, plays, searches and removes the starred songs. */
public class Act_Favorite extends Activity {
    /**
     * Static, so it is shared by every instance of this screen and read directly by
     * FavoriteProgressRunnable. playTrack releases and replaces it, and StopAndClose releases it
     * and sets it to null.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Song numbers run from 1 to songCount. The preference loop in onCreate and resetSearch both
     * walk that whole range.
     */
    public final int songCount = 115;
    /**
     * The trackView, songItem and rowPrimary groups split the numbers 1 to 115 between them with
     * no overlap: 8, 9 and 72 to 96; 3 to 7 and 21 to 71; 1, 2, 10 to 20 and 97 to 115. trackItem,
     * songInfo and rowSecondary use the same numbers as their LinearLayout groups.
     */
    public LinearLayout trackView8, trackView9, trackView72, trackView73, trackView74, trackView75,
            trackView76, trackView77, trackView78, trackView79, trackView80, trackView81,
            trackView82, trackView83, trackView84, trackView85, trackView86, trackView87,
            trackView88, trackView89, trackView90, trackView91, trackView92, trackView93,
            trackView94, trackView95, trackView96;
    public LinearLayout songItem3, songItem4, songItem5, songItem6, songItem7, songItem21,
            songItem22, songItem23, songItem24, songItem25, songItem26, songItem27, songItem28,
            songItem29, songItem30, songItem31, songItem32, songItem33, songItem34, songItem35,
            songItem36, songItem37, songItem38, songItem39, songItem40, songItem41, songItem42,
            songItem43, songItem44, songItem45, songItem46, songItem47, songItem48, songItem49,
            songItem50, songItem51, songItem52, songItem53, songItem54, songItem55, songItem56,
            songItem57, songItem58, songItem59, songItem60, songItem61, songItem62, songItem63,
            songItem64, songItem65, songItem66, songItem67, songItem68, songItem69, songItem70,
            songItem71;
    public LinearLayout rowPrimary1, rowPrimary2, rowPrimary10, rowPrimary11, rowPrimary12,
            rowPrimary13, rowPrimary14, rowPrimary15, rowPrimary16, rowPrimary17, rowPrimary18,
            rowPrimary19, rowPrimary20, rowPrimary97, rowPrimary98, rowPrimary99, rowPrimary100,
            rowPrimary101, rowPrimary102, rowPrimary103, rowPrimary104, rowPrimary105,
            rowPrimary106, rowPrimary107, rowPrimary108, rowPrimary109, rowPrimary110,
            rowPrimary111, rowPrimary112, rowPrimary113, rowPrimary114, rowPrimary115;
    public TextView trackItem8, trackItem9, trackItem72, trackItem73, trackItem74, trackItem75,
            trackItem76, trackItem77, trackItem78, trackItem79, trackItem80, trackItem81,
            trackItem82, trackItem83, trackItem84, trackItem85, trackItem86, trackItem87,
            trackItem88, trackItem89, trackItem90, trackItem91, trackItem92, trackItem93,
            trackItem94, trackItem95, trackItem96;
    public TextView songInfo3, songInfo4, songInfo5, songInfo6, songInfo7, songInfo21, songInfo22,
            songInfo23, songInfo24, songInfo25, songInfo26, songInfo27, songInfo28, songInfo29,
            songInfo30, songInfo31, songInfo32, songInfo33, songInfo34, songInfo35, songInfo36,
            songInfo37, songInfo38, songInfo39, songInfo40, songInfo41, songInfo42, songInfo43,
            songInfo44, songInfo45, songInfo46, songInfo47, songInfo48, songInfo49, songInfo50,
            songInfo51, songInfo52, songInfo53, songInfo54, songInfo55, songInfo56, songInfo57,
            songInfo58, songInfo59, songInfo60, songInfo61, songInfo62, songInfo63, songInfo64,
            songInfo65, songInfo66, songInfo67, songInfo68, songInfo69, songInfo70, songInfo71;
    public TextView rowSecondary1, rowSecondary2, rowSecondary10, rowSecondary11, rowSecondary12,
            rowSecondary13, rowSecondary14, rowSecondary15, rowSecondary16, rowSecondary17,
            rowSecondary18, rowSecondary19, rowSecondary20, rowSecondary97, rowSecondary98,
            rowSecondary99, rowSecondary100, rowSecondary101, rowSecondary102, rowSecondary103,
            rowSecondary104, rowSecondary105, rowSecondary106, rowSecondary107, rowSecondary108,
            rowSecondary109, rowSecondary110, rowSecondary111, rowSecondary112, rowSecondary113,
            rowSecondary114, rowSecondary115;
    /**
     * One star view for every song from 1 to 115. onCreate lights the stars of favourites, and the
     * listeners bound to them take songs out of the favourites.
     */
    public ImageView itemView1, itemView2, itemView3, itemView4, itemView5, itemView6, itemView7,
            itemView8, itemView9, itemView10, itemView11, itemView12, itemView13, itemView14,
            itemView15, itemView16, itemView17, itemView18, itemView19, itemView20, itemView21,
            itemView22, itemView23, itemView24, itemView25, itemView26, itemView27, itemView28,
            itemView29, itemView30, itemView31, itemView32, itemView33, itemView34, itemView35,
            itemView36, itemView37, itemView38, itemView39, itemView40, itemView41, itemView42,
            itemView43, itemView44, itemView45, itemView46, itemView47, itemView48, itemView49,
            itemView50, itemView51, itemView52, itemView53, itemView54, itemView55, itemView56,
            itemView57, itemView58, itemView59, itemView60, itemView61, itemView62, itemView63,
            itemView64, itemView65, itemView66, itemView67, itemView68, itemView69, itemView70,
            itemView71, itemView72, itemView73, itemView74, itemView75, itemView76, itemView77,
            itemView78, itemView79, itemView80, itemView81, itemView82, itemView83, itemView84,
            itemView85, itemView86, itemView87, itemView88, itemView89, itemView90, itemView91,
            itemView92, itemView93, itemView94, itemView95, itemView96, itemView97, itemView98,
            itemView99, itemView100, itemView101, itemView102, itemView103, itemView104,
            itemView105, itemView106, itemView107, itemView108, itemView109, itemView110,
            itemView111, itemView112, itemView113, itemView114, itemView115;
    /**
     * Holds favourite numbers in ascending order, because onCreate adds them in a rising loop and
     * selectItem only removes them. onSongCompleted depends on that order.
     */
    public final ArrayList<Integer> favoriteSongs = new ArrayList<>();
    public EditText inputField;
    public LinearLayout matchedSongLayout;
    public ScrollView scrollView;
    public SeekBar seekBar;
    public View playerLayout, loadingLayout, adHintView, adHintView2;
    public ImageView playButton, favoriteButton;
    public Dialog dialog, menuDialog, loadingDialog;
    /**
     * Set by playTrack and read by onSongCompleted to find the next favourite.
     */
    public int currentTrack;
    /**
     * Bound to the main looper, so FavoriteProgressRunnable runs on the UI thread and can update
     * the seek bar directly.
     */
    public final Handler progressHandler = new Handler(Looper.getMainLooper());
    public final Runnable progressUpdater = new FavoriteProgressRunnable(this);
    public boolean progressStarted;
    public final Handler timerHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted by startTimer. showAd and onBackPressed post or run separate ExitRunnable instances
     * with index 1 instead of this one.
     */
    public final Runnable timerRunnable = new ExitRunnable(this, 0);
    public int timerMillis, timerClicks;
    public boolean timerRunning, adShowing;
    /**
     * showAd and onBackPressed both check this for null before using it.
     */
    public InterstitialAd loadedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favorite);
        // Each field prefix is given with an id prefix: the LinearLayout groups with LLSong, the
        // TextView groups with titleMusic and itemView with star. This must run before the
        // Views.bind calls below, which read these fields.
        Views.fill(this, "trackView", "LLSong", "songItem", "LLSong", "rowPrimary", "LLSong", "trackItem", "titleMusic",
                "songInfo", "titleMusic", "rowSecondary", "titleMusic", "itemView", "star");
        inputField = findViewById(R.id.search);
        scrollView = findViewById(R.id.scroll);
        seekBar = findViewById(R.id.progressAudio);
        playerLayout = findViewById(R.id.player);
        loadingLayout = findViewById(R.id.loading);
        playButton = findViewById(R.id.play);
        favoriteButton = findViewById(R.id.favorite);
        adHintView = findViewById(R.id.timer);
        adHintView2 = findViewById(R.id.menu);
        dialog = Views.dialog(this, R.layout.dialog_timer);
        menuDialog = Views.dialog(this, R.layout.dialog_menu);
        loadingDialog = Views.dialog(this, R.layout.dialog_loading);
        // Uses the same preference file as Act_Player, so favourite flags set there show up here.
        SharedPreferences prefs = getSharedPreferences(Act_Player.prefsName, MODE_PRIVATE);
        for (int n = 1; n <= songCount; n++) {
            // A song with no stored flag counts as not a favourite.
            if (prefs.getBoolean(ResourceNames.numbered(n, "favorite"), false)) {
                favoriteSongs.add(n);
                Views.<ImageView>find(this, "star", n).setImageResource(R.drawable.btn_star_big_on);
            }
        }
        // Runs the search watcher once on empty text, so the list starts in the state an empty
        // query gives. A separate instance is then attached for typing.
        new SearchTextWatcher(this, 0).onTextChanged("", 0, 0, 0);
        // The cursor stays hidden until inputField is clicked, which FavoriteItemListener code 3
        // handles.
        inputField.setCursorVisible(false);
        inputField.addTextChangedListener(new SearchTextWatcher(this, 0));
        inputField.setOnFocusChangeListener(new FocusCursorListener(this, 0));
        // adHintView opens the timer dialog, and adHintView2 behaves like the back key.
        adHintView.setOnClickListener(v -> dialog.show());
        adHintView2.setOnClickListener(v -> onBackPressed());
        // In every bind call the index i is the view's position in its list, and each listener's
        // switch depends on that order. Views from the dialogs are mixed into these lists at fixed
        // positions.
        Views.bind(i -> new FavoriteClickListener(this, i),
                menuDialog.findViewById(R.id.store1), trackView72, trackView73, trackView74,
                trackView75, trackView76, trackView77, trackView78, trackView79, trackView80,
                trackView8, dialog.findViewById(R.id.plus5), trackView81, trackView82, trackView83,
                trackView84, trackView85, trackView86, trackView87, trackView88, trackView89,
                trackView90, dialog.findViewById(R.id.now), trackView9, trackView91, trackView92,
                trackView93, trackView94, trackView95, trackView96);
        // Example trace: inputField is at position 3, so it gets code 3, and itemView18 at
        // position 29 gets the listener's default branch.
        Views.bind(i -> new FavoriteItemListener(this, i),
                rowPrimary97, rowPrimary98, rowPrimary99, inputField, rowPrimary100, rowPrimary10,
                itemView1, itemView101, itemView102, itemView103, itemView104, itemView105,
                itemView106, itemView107, itemView108, itemView109, itemView110, itemView11,
                itemView111, itemView112, itemView113, itemView114, itemView115, itemView12,
                itemView13, itemView14, itemView15, itemView16, itemView17, itemView18);
        Views.bind(i -> new FavoriteSongListener(this, i),
                songItem21, songItem22, songItem23, songItem24, songItem25, songItem26, songItem27,
                songItem28, songItem29, songItem30, songItem3, songItem31, songItem32, songItem33,
                songItem34, songItem35, songItem36, songItem37, songItem38, songItem39, songItem40,
                songItem4, songItem41, songItem42, songItem43, songItem44, songItem45, songItem46,
                songItem47, songItem48);
        Views.bind(i -> new FavoriteControlListener(this, i),
                itemView69, itemView70, itemView7, itemView71, itemView72, itemView73, itemView74,
                itemView75, rowPrimary104, itemView76, itemView77, itemView78, itemView79,
                itemView80, itemView8, itemView81, itemView82, itemView83, itemView84,
                rowPrimary105, itemView85, itemView86, itemView87, itemView88, itemView89,
                itemView90, itemView9, itemView91, itemView92, itemView93);
        Views.bind(i -> new FavoriteDialogClickListener(this, i),
                songItem49, songItem50, songItem5, songItem51, songItem52, songItem53,
                dialog.findViewById(R.id.close), songItem54, songItem55, songItem56, songItem57,
                songItem58, songItem59, songItem60, songItem6, songItem61, songItem62,
                dialog.findViewById(R.id.close2), songItem63, songItem64, songItem65, songItem66,
                songItem67, songItem68, songItem69, songItem70, songItem7, songItem71,
                dialog.findViewById(R.id.plus2));
        Views.bind(i -> new FavoriteMenuListener(this, i),
                itemView45, itemView46, itemView47, itemView48, rowPrimary101, itemView49,
                itemView50, itemView5, itemView51, itemView52, itemView53, itemView54, itemView55,
                itemView56, itemView57, rowPrimary102, menuDialog.findViewById(R.id.store2),
                itemView58, itemView59, itemView60, itemView6, itemView61, itemView62, itemView63,
                itemView64, itemView65, itemView66, rowPrimary103, itemView67, itemView68);
        Views.bind(i -> new FavoriteOptionListener(this, i),
                itemView19, itemView20, itemView2, itemView21, itemView22, itemView23, itemView24,
                itemView25, itemView26, itemView27, itemView28, itemView29, itemView30, itemView3,
                itemView31, itemView32, itemView33, itemView34, itemView35, itemView36, itemView37,
                itemView38, itemView39, rowPrimary1, itemView40, itemView4, itemView41, itemView42,
                itemView43, itemView44);
        Views.bind(i -> new FavoriteSettingsListener(this, i),
                rowPrimary106, itemView94, itemView95, itemView96, itemView97, itemView98,
                itemView99, itemView100, itemView10, rowPrimary107, rowPrimary108, rowPrimary109,
                rowPrimary110, rowPrimary11, rowPrimary111, menuDialog.findViewById(R.id.store3),
                rowPrimary112, rowPrimary113, rowPrimary114, rowPrimary115, rowPrimary12,
                rowPrimary13, rowPrimary14, rowPrimary15, rowPrimary16, rowPrimary17, rowPrimary18,
                rowPrimary19, rowPrimary20, rowPrimary2);
        Views.bind(i -> new DialogActionListener(this, menuDialog, i), menuDialog.findViewById(R.id.home), menuDialog.findViewById(R.id.instagram),
                menuDialog.findViewById(R.id.minimize), menuDialog.findViewById(R.id.quit));
        // The result of the interstitial load is delivered to AdLoadCallback.
        InterstitialAd.load(this, getString(R.string.ad_unit_id), new AdRequest.Builder().build(), new AdLoadCallback(this, 0));
    }

    /**
     * Hides all 115 song rows, found by the LLSong id prefix and number rather than through the
     * field groups.
     */
    public void resetSearch() {
        for (int n = 1; n <= songCount; n++) {
            Views.find(this, "LLSong", n).setVisibility(View.GONE);
        }
    }

    /** Prepares song n behind a progress dialog; PreparedPlayerListener starts it. */
    public void playTrack(LinearLayout trackView, TextView trackItem, int n) {
        // The old player is released before it is replaced, including one left by another
        // instance, because the field is static.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        // Set before preparing, so onSongCompleted sees the new number even while the song is
        // still loading.
        currentTrack = n;
        try {
            // The raw resource name is built by ResourceNames.numbered from n and "music", and the
            // resulting id is placed in an android.resource URI.
            int id = getResources().getIdentifier(ResourceNames.numbered(n, "music"), "raw", getPackageName());
            mediaPlayer.setDataSource(this, Uri.parse("android.resource://" + getPackageName() + "/" + id));
        } catch (IOException e) {
            // An IOException from setDataSource is rethrown unchecked, so it propagates out of
            // whichever click or completion called playTrack.
            throw new IllegalStateException(e);
        }
        // The loading dialog is shown at once and handed to PreparedPlayerListener. prepareAsync
        // returns immediately, and that listener runs when preparation finishes.
        mediaPlayer.setOnPreparedListener(new PreparedPlayerListener(this, ProgressDialog.show(this, null, getString(R.string.loading))));
        mediaPlayer.prepareAsync();
        // Posted to the scroll view's queue, so the centring runs after the current click handling
        // has returned.
        scrollView.post(new CenterScrollRunnable(trackView, scrollView, 0));
    }

    public void selectSong(LinearLayout songItem, TextView songInfo, int n) {
        // Forwards directly to playTrack, for the songItem and songInfo group.
        playTrack(songItem, songInfo, n);
    }

    public void selectRow(LinearLayout rowPrimary, TextView rowSecondary, int n) {
        // Forwards directly to playTrack, for the rowPrimary and rowSecondary group.
        playTrack(rowPrimary, rowSecondary, n);
    }

    /** Takes song n out of the favourites and hides its row. */
    public void selectItem(int n, ImageView itemView) {
        // Writes false under the same key onCreate reads, so the song is not a favourite on the
        // next start. apply saves it in the background.
        getSharedPreferences(Act_Player.prefsName, MODE_PRIVATE).edit().putBoolean(ResourceNames.numbered(n, "favorite"), false).apply();
        // Integer.valueOf picks remove(Object), which removes by value. remove(int) would treat n
        // as a position: for n = 18 it would drop the nineteenth entry or throw. A number not in
        // the list leaves it unchanged.
        favoriteSongs.remove(Integer.valueOf(n));
        ((View) itemView.getParent()).setVisibility(View.GONE);
    }

    /** Plays the next favourite, the first after the last. */
    public void onSongCompleted(MediaPlayer player) {
        // With no favourites left, playback simply stops after the current song.
        if (favoriteSongs.isEmpty()) {
            return;
        }
        // Example: with favourites [5, 12, 40], currentTrack 12 gives 40, and currentTrack 40
        // finds nothing higher and wraps to 5. A current song that was already removed still leads
        // to the next higher favourite.
        int next = favoriteSongs.stream().filter(n -> n > currentTrack).findFirst().orElse(favoriteSongs.get(0));
        // Views are looked up by id prefix because the next number may belong to any of the three
        // field groups.
        playTrack(Views.find(this, "LLSong", next), Views.find(this, "titleMusic", next), next);
    }

    public void startTimer(int ms) {
        // postDelayed adds another run each time, so a second call before the first fires
        // schedules ExitRunnable twice. Nothing here cancels the earlier post.
        timerHandler.postDelayed(timerRunnable, ms);
        timerRunning = true;
    }

    public void showAd() {
        if (loadedAd != null) {
            showAd(0);
        }
    }

    /**
     * Shows the loading dialog, gives the ad FavoriteDismissTask with the index, and posts
     * ExitRunnable index 1 one second later on timerHandler.
     */
    private void showAd(int dismissIndex) {
        loadingDialog.show();
        loadedAd.setFullScreenContentCallback(new FavoriteDismissTask(this, dismissIndex));
        timerHandler.postDelayed(new ExitRunnable(this, 1), 1000);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key always goes through the ad path or
        // ExitRunnable. With no ad, ExitRunnable runs right away rather than after one second.
        if (loadedAd != null) {
            showAd(1);
        } else {
            new ExitRunnable(this, 1).run();
        }
    }

    public void continueAfterAd() {
        // The loading dialog from showAd is dismissed before the menu dialog is shown.
        loadingDialog.dismiss();
        menuDialog.show();
    }

    public void StopAndClose(View view) {
        // Stops the progress loop first, so FavoriteProgressRunnable does not run again against
        // the player released below.
        progressHandler.removeCallbacks(progressUpdater);
        progressStarted = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Setting the field to null makes the null checks in FavoriteProgressRunnable and
            // playTrack skip the released player.
            mediaPlayer = null;
        }
        stopService(new Intent(this, NotificationService.class));
    }

    public void minimizeApp(View view) {
        // Opens the home screen without finishing this activity, so playback and its state stay as
        // they are.
        startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
    }
}
