/*
 * Drives the full song list screen. All 115 rows start playing on the click and hand on to the
 * next song, the seek bar seeks, stars store favourites in the preferences the favourites screen
 * reads, and the search filters titles. Further tests cover the sleep timer with its ad on every
 * eighth press, the ad before the back menu, the menu's links and the rate prompt, whose session
 * counter lives in the same preferences. idle() moves the main looper's clock so that delays run
 * at exact times.
 */
package net.mediacode.lferda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static net.mediacode.lferda.Screens.idle;
import static net.mediacode.lferda.Screens.image;
import static net.mediacode.lferda.Screens.prefs;
import static net.mediacode.lferda.Screens.resource;
import static net.mediacode.lferda.Screens.started;
import static net.mediacode.lferda.Screens.view;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.ui.handlers.AdLoadCallback;

import com.google.android.gms.ads.LoadAdError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private Act_Player player;

    @Before
    public void start() {
        // Each source is 3000 ms long and prepares with no delay; the time text and the
        // wrap-around below rely on this.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        player = Robolectric.buildActivity(Act_Player.class).setup().get();
    }

    @Test
    public void everyRowPlaysItsSongAndTheNextFollows() {
        for (int n = 1; n <= 115; n++) {
            // Unlike on the favourites screen, playback starts within the click, so no idle is
            // needed before isPlaying.
            view(player, "LLSong" + n).performClick();
            assertEquals(n, player.currentTrack);
            assertTrue(player.mediaPlayer.isPlaying());
        }
        assertEquals(R.drawable.pause_bg, image(player.playButton));
        idle(1500);
        // At 1500 ms into row 115 the text reads 0:01 of 0:03, so partial seconds are dropped.
        assertEquals("0:01 / 0:03", player.timeText.getText().toString());
        assertEquals(1500, player.seekBar.getProgress(), 20);
        assertTrue(player.scrollView.getScrollY() > 0);
        idle(2000);
        // At 3500 ms the last song has ended and playback wraps to row 1.
        assertEquals(1, player.currentTrack);
    }

    @Test
    public void movingTheSeekBarSeeks() {
        view(player, "LLSong5").performClick();
        idle(20);
        // fromUser true lets the listener seek, and idle(0) runs the seek.
        shadowOf(player.seekBar).getOnSeekBarChangeListener().onProgressChanged(player.seekBar, 2000, true);
        idle(0);
        assertEquals(2000, player.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void starsToggleFavouritesThatTheFavouritesScreenLists() {
        for (int n = 1; n <= 115; n++) {
            // The first pass turns every star on and stores true for each song.
            view(player, "star" + n).performClick();
            assertTrue(prefs().getBoolean("favorite" + n, false));
            assertEquals(R.drawable.btn_star_big_on, image((ImageView) view(player, "star" + n)));
        }
        // The second pass turns off every star but 1, so the screens built next show 1 on and 2
        // off from the stored flags.
        for (int n = 2; n <= 115; n++) {
            view(player, "star" + n).performClick();
        }
        assertFalse(prefs().getBoolean("favorite2", true));
        Act_Player again = Robolectric.buildActivity(Act_Player.class).setup().get();
        assertEquals(R.drawable.btn_star_big_on, image((ImageView) view(again, "star1")));
        assertEquals(R.drawable.star_off, image((ImageView) view(again, "star2")));
        // The favourites screen reads the same preferences, so it lists song 1 and hides song 2.
        Act_Favorite favorite = Robolectric.buildActivity(Act_Favorite.class).setup().get();
        assertEquals(View.VISIBLE, view(favorite, "LLSong1").getVisibility());
        assertEquals(View.GONE, view(favorite, "LLSong2").getVisibility());
    }

    private int shownRows() {
        int shown = 0;
        for (int n = 1; n <= 115; n++) {
            shown += view(player, "LLSong" + n).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void searchShowsTitlesContainingTheTextIgnoringCaseAndLiterally() {
        // Seven rows match, row 115 among them, although the text's case differs from the titles;
        // the match ignores case.
        player.inputField.setText("sONG 11");
        assertEquals(7, shownRows());
        assertEquals(View.VISIBLE, view(player, "LLSong115").getVisibility());
        // The dot matches no title, so it is taken as a plain character rather than a pattern.
        player.inputField.setText("Song .");
        assertEquals(0, shownRows());
        player.inputField.setText("");
        assertEquals(115, shownRows());
        // The cursor starts hidden, a click on the field shows it, and losing focus hides it
        // again.
        assertFalse(player.inputField.isCursorVisible());
        player.inputField.performClick();
        assertTrue(player.inputField.isCursorVisible());
        player.inputField.getOnFocusChangeListener().onFocusChange(player.inputField, false);
        assertFalse(player.inputField.isCursorVisible());
    }

    @Test
    public void sleepTimerAddsUpAndClosesTheScreen() {
        view(player, "LLSong3").performClick();
        player.adHintView.performClick();
        Dialog timer = ShadowDialog.getLatestDialog();
        assertTrue(timer.isShowing());
        // A 2 press and a 5 press total 422000 ms. At 421000 ms the screen is still open, and it
        // closes 1000 ms later.
        timer.findViewById(R.id.plus2).performClick();
        timer.findViewById(R.id.plus5).performClick();
        assertEquals(422000, player.timerMillis);
        timer.findViewById(R.id.close).performClick();
        assertFalse(timer.isShowing());
        idle(421000);
        assertFalse(player.isFinishing());
        idle(1000);
        assertTrue(player.isFinishing());
        // Closing also clears the player and stops the timer.
        assertNull(player.mediaPlayer);
        assertFalse(player.timerRunning);
    }

    @Test
    public void timerNowClosesAtOnceAndEveryEighthPressShowsTheAd() {
        idle(10);
        assertEquals(R.drawable.ad_hint, resource(player.adHintView.getBackground()));
        // Seven presses bring no ad; the eighth, now, shows the loading dialog and closes the
        // screen within 1 ms.
        for (int i = 0; i < 7; i++) {
            player.optionsDialog.findViewById(R.id.plus2).performClick();
        }
        assertFalse(player.loadingDialog.isShowing());
        player.optionsDialog.findViewById(R.id.now).performClick();
        assertTrue(player.loadingDialog.isShowing());
        idle(1);
        assertTrue(player.isFinishing());
        // Playback is paused behind the ad.
        assertEquals(R.drawable.play_bg, image(player.playButton));
        idle(1000);
        // The loading dialog goes after its 1000 ms, and adShowing is reset.
        assertFalse(player.loadingDialog.isShowing());
        assertFalse(player.adShowing);
    }

    @Test
    public void backShowsTheAdThenTheMenu() {
        idle(10);
        // Back shows the loading dialog, and the menu appears at 1000 ms, not at 999.
        player.onBackPressed();
        assertTrue(player.loadingDialog.isShowing());
        idle(999);
        assertFalse(player.menuDialog.isShowing());
        idle(1);
        assertTrue(player.menuDialog.isShowing());
        assertFalse(player.loadingDialog.isShowing());
        assertFalse(player.adShowing);
    }

    @Test
    public void menuButtonWithoutAdOpensTheMenuAndItsViewsWork() {
        // A failed load leaves no ad, so the menu button opens the menu at once.
        new AdLoadCallback(player, 3).onAdFailedToLoad(new LoadAdError());
        player.adHintView2.performClick();
        assertTrue(player.menuDialog.isShowing());
        String[] views = {"store1", "store2", "store3", "instagram", "minimize"};
        String[] opened = {"market://details?id=net.mediacode.other", "market://details?id=net.mediacode.app",
                "market://details?id=net.mediacode.play", "https://www.instagram.com/demo.studio/", null};
        // The four links are read in order, and the home intent from minimize is left for the
        // check after the loop.
        for (int i = 0; i < views.length; i++) {
            player.menuDialog.findViewById(player.getResources().getIdentifier(views[i], "id", player.getPackageName())).performClick();
            if (opened[i] != null) {
                assertEquals(opened[i], started(player));
            }
        }
        assertTrue(shadowOf(player).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        // Once the social app's package is installed, the same view opens that app's own page
        // address instead of the web page.
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        shadowOf(player.getPackageManager()).installPackage(instagram);
        player.menuDialog.findViewById(R.id.instagram).performClick();
        assertEquals("fb://page/demo.studio", started(player));
        view(player, "LLSong9").performClick();
        // Home starts the main menu with the splash transition, closes this screen and clears the
        // player started from row 9.
        player.menuDialog.findViewById(R.id.home).performClick();
        assertEquals(".Act_Menu", started(player));
        assertEquals(R.anim.splash_in, shadowOf(player).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.splash_out, shadowOf(player).getPendingTransitionExitAnimationResourceId());
        assertEquals(300, AnimationUtils.loadAnimation(player, 2130771996).getDuration());
        assertTrue(player.isFinishing());
        assertNull(player.mediaPlayer);
    }

    @Test
    public void quitStopsTheMusicAndClosesTheScreen() {
        view(player, "LLSong9").performClick();
        player.menuDialog.findViewById(R.id.quit).performClick();
        assertTrue(player.isFinishing());
        assertNull(player.mediaPlayer);
    }

    @Test
    public void ratePromptShowsOnEveryThirdSessionOutsideTheWindow() {
        // Each pair holds a stored count and whether the prompt shows. Every build adds one, so
        // the new counts 3, 198 and 453 show the prompt. The counts 4, 199, 201 and 450 do not,
        // although 201 and 450 are multiples of three.
        int[][] sessions = {{2, 1}, {3, 0}, {197, 1}, {198, 0}, {200, 0}, {449, 0}, {452, 1}};
        for (int[] session : sessions) {
            prefs().edit().putInt("session", session[0]).commit();
            Act_Player screen = Robolectric.buildActivity(Act_Player.class).setup().get();
            assertEquals(session[0] + 1, prefs().getInt("session", 0));
            assertEquals(session[1] == 1, screen.rateDialog.isShowing());
        }
        // After the loop the count is 453, so this build makes it 454 and shows nothing.
        Act_Player screen = Robolectric.buildActivity(Act_Player.class).setup().get();
        assertFalse(screen.rateDialog.isShowing());
        prefs().edit().putInt("session", 5).commit();
        screen = Robolectric.buildActivity(Act_Player.class).setup().get();
        // From 5 the build makes 6 and shows the prompt; "no" adds one more, giving 7.
        screen.rateDialog.findViewById(R.id.no).performClick();
        assertEquals(7, prefs().getInt("session", 0));
        assertFalse(screen.rateDialog.isShowing());
        prefs().edit().putInt("session", 5).commit();
        screen = Robolectric.buildActivity(Act_Player.class).setup().get();
        // Rate sets the counter to 201 and opens this app's store page.
        screen.rateDialog.findViewById(R.id.rate).performClick();
        assertEquals(201, prefs().getInt("session", 0));
        assertEquals("market://details?id=net.mediacode.lferda", started(screen));
    }

    @Test
    public void storeAndRateLinksWithoutAStoreAppLeaveTheScreenOpen() {
        // With checkActivities on, starts that have no handler throw. The rate click must still
        // store 201, and the screen must stay open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        prefs().edit().putInt("session", 5).commit();
        Act_Player screen = Robolectric.buildActivity(Act_Player.class).setup().get();
        for (String store : new String[] {"store1", "store2", "store3"}) {
            screen.menuDialog.findViewById(screen.getResources().getIdentifier(store, "id", screen.getPackageName())).performClick();
        }
        screen.rateDialog.findViewById(R.id.rate).performClick();
        assertEquals(201, prefs().getInt("session", 0));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
