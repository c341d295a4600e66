/*
 * Drives the favourites screen under Robolectric. Favourite flags are written to the shared
 * preferences before the activity is built, rows are found by the resource names LLSongN and
 * starN, and the main looper's clock is advanced by hand so that playback, the sleep timer and the
 * ad delays run at exact times. The tests cover which rows show, playback and its notification
 * service, moving on to the next favourite, removing stars, searching, the timer, the ad before
 * the menu and the menu's links. Each test gets a fresh screen in start() and releases its player
 * in stop().
 */
package net.mediacode.lferda;

import static net.mediacode.lferda.Screens.idle;
import static net.mediacode.lferda.Screens.image;
import static net.mediacode.lferda.Screens.prefs;
import static net.mediacode.lferda.Screens.resource;
import static net.mediacode.lferda.Screens.started;
import static net.mediacode.lferda.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.view.View;

import app.ui.handlers.AdLoadCallback;

import com.google.android.gms.ads.LoadAdError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {
    private Act_Favorite favorite;

    @Before
    public void start() {
        // Every media source reports a length of 3000 ms and prepares with no delay, so a song
        // ends after 3000 ms of idle time; the 3100 ms waits below rely on this.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // commit() writes at once, so the screen built next already reads favourites 3, 8 and 72.
        for (int n : new int[] {3, 8, 72}) {
            prefs().edit().putBoolean("favorite" + n, true).commit();
        }
        favorite = Robolectric.buildActivity(Act_Favorite.class).setup().get();
    }

    @After
    public void stop() {
        // mediaPlayer is read through the class, not the instance, so it is shared by every
        // Act_Favorite. Closing it here keeps a playing song from carrying into the next test,
        // even when a test has rebuilt favorite.
        favorite.StopAndClose(null);
    }

    /**
     * Gives one space-led number per visible row, in order: " 3 8 72" for the three starting
     * favourites and "" when no row shows.
     */
    private String shownRows() {
        StringBuilder shown = new StringBuilder();
        for (int n = 1; n <= 115; n++) {
            shown.append(view(favorite, "LLSong" + n).getVisibility() == View.VISIBLE ? " " + n : "");
        }
        return shown.toString();
    }

    @Test
    public void listsOnlyTheFavourites() {
        assertEquals(" 3 8 72", shownRows());
        // Song 3 is a favourite, so its item shows the filled star.
        assertEquals(R.drawable.btn_star_big_on, image(favorite.itemView3));
        for (int n = 1; n <= 115; n++) {
            prefs().edit().putBoolean("favorite" + n, false).commit();
        }
        // The rebuilt screen reads the cleared flags, so no row stays visible.
        favorite = Robolectric.buildActivity(Act_Favorite.class).setup().get();
        assertEquals("", shownRows());
    }

    @Test
    public void everyRowPlaysItsSongBehindTheLoadingDialog() {
        for (int n = 1; n <= 115; n++) {
            prefs().edit().putBoolean("favorite" + n, true).commit();
        }
        // With all 115 flags set, every row exists to be clicked.
        favorite = Robolectric.buildActivity(Act_Favorite.class).setup().get();
        for (int n = 1; n <= 115; n++) {
            view(favorite, "LLSong" + n).performClick();
            assertEquals(n, favorite.currentTrack);
            // The click only starts preparing; idle(0) runs the due callbacks, which start
            // playback and dismiss the loading dialog.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            idle(0);
            assertTrue(Act_Favorite.mediaPlayer.isPlaying());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        assertEquals(View.VISIBLE, favorite.playerLayout.getVisibility());
        assertEquals(View.GONE, favorite.loadingLayout.getVisibility());
        assertEquals(R.drawable.pause_bg, image(favorite.playButton));
        // After 115 plays only one service start is recorded, so switching songs does not start
        // the notification service again.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotificationService.class.getName(), service.getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // Builds the service from that intent with flags 0 and start id 1, so its start command
        // posts the foreground notification checked below.
        NotificationService running = Robolectric.buildService(NotificationService.class, service).create().startCommand(0, 1).get();
        Notification notification = shadowOf(running).getLastForegroundNotification();
        assertEquals("Lferda", notification.extras.getString(Notification.EXTRA_TITLE));
        idle(1000);
        // The bar follows the position in milliseconds; the 50 ms tolerance covers the timing of
        // its updates.
        assertEquals(1000, favorite.seekBar.getProgress(), 50);
        // fromUser true marks the change as a drag, which makes the screen seek; the seek lands
        // during idle(0).
        shadowOf(favorite.seekBar).getOnSeekBarChangeListener().onProgressChanged(favorite.seekBar, 2500, true);
        idle(0);
        assertEquals(2500, Act_Favorite.mediaPlayer.getCurrentPosition());
        // While row 115 plays, the list has scrolled away from the top.
        assertTrue(favorite.scrollView.getScrollY() > 0);
    }

    @Test
    public void theNextFavouritePlaysWhenASongEnds() {
        // Starting at 8, the first 3100 ms run past the 3000 ms song and playback moves to 72, the
        // next favourite; the next ending wraps around to 3.
        view(favorite, "LLSong8").performClick();
        idle(3100);
        assertEquals(72, favorite.currentTrack);
        idle(3100);
        assertEquals(3, favorite.currentTrack);
    }

    @Test
    public void everyStarRemovesItsSongForGood() {
        // A star click both hides the row and stores false, and a rebuilt screen keeps the row
        // hidden.
        view(favorite, "star8").performClick();
        assertEquals(" 3 72", shownRows());
        assertFalse(prefs().getBoolean("favorite8", true));
        favorite = Robolectric.buildActivity(Act_Favorite.class).setup().get();
        assertEquals(" 3 72", shownRows());
        for (int n = 1; n <= 115; n++) {
            prefs().edit().putBoolean("favorite" + n, true).commit();
        }
        favorite = Robolectric.buildActivity(Act_Favorite.class).setup().get();
        for (int n = 1; n <= 115; n++) {
            view(favorite, "star" + n).performClick();
            assertEquals(View.GONE, view(favorite, "LLSong" + n).getVisibility());
            assertFalse(prefs().getBoolean("favorite" + n, true));
            // favoriteSongs shrinks by one per removal: 114 after the first click, 0 after the
            // last.
            assertEquals(115 - n, favorite.favoriteSongs.size());
        }
    }

    @Test
    public void searchShowsTheFavouritesWhoseTitleHasTheText() {
        // Only favourites are searched, and of 3, 8 and 72 only 72 matches the upper-case text.
        favorite.inputField.setText("SONG 7");
        assertEquals(" 72", shownRows());
        favorite.inputField.setText("x");
        assertEquals("", shownRows());
        // An empty text shows every favourite again.
        favorite.inputField.setText("");
        assertEquals(" 3 8 72", shownRows());
        favorite.inputField.performClick();
        assertTrue(favorite.inputField.isCursorVisible());
        // Losing focus hides the cursor that the click showed.
        favorite.inputField.getOnFocusChangeListener().onFocusChange(favorite.inputField, false);
        assertFalse(favorite.inputField.isCursorVisible());
    }

    @Test
    public void sleepTimerAddsUpStopsTheMusicAndClosesTheScreen() {
        view(favorite, "LLSong3").performClick();
        idle(0);
        favorite.adHintView.performClick();
        assertTrue(favorite.dialog.isShowing());
        // A 2 press and a 5 press total 422000 ms. The screen closes exactly then: 421000 ms is
        // not enough, and 1000 ms more is.
        favorite.dialog.findViewById(R.id.plus2).performClick();
        favorite.dialog.findViewById(R.id.plus5).performClick();
        assertEquals(422000, favorite.timerMillis);
        favorite.dialog.findViewById(R.id.close2).performClick();
        assertFalse(favorite.dialog.isShowing());
        idle(421000);
        assertFalse(favorite.isFinishing());
        idle(1000);
        assertTrue(favorite.isFinishing());
        // Closing also clears the player, stops the timer and stops the notification service.
        assertNull(Act_Favorite.mediaPlayer);
        assertFalse(favorite.timerRunning);
        assertEquals(NotificationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void everyThirdTimerPressShowsTheAdAndNowClosesAtOnce() {
        assertEquals(R.drawable.ad_hint, resource(favorite.adHintView2.getBackground()));
        favorite.dialog.findViewById(R.id.plus5).performClick();
        favorite.dialog.findViewById(R.id.plus2).performClick();
        assertFalse(favorite.loadingDialog.isShowing());
        // plus5 and plus2 pass without an ad, and the third press, now, brings the ad's loading
        // dialog.
        favorite.dialog.findViewById(R.id.now).performClick();
        assertTrue(favorite.loadingDialog.isShowing());
        // The song is paused while the ad loads.
        assertEquals(R.drawable.play_bg, image(favorite.playButton));
        idle(1);
        // now closes the screen within 1 ms, while the loading dialog stays up until its 1000 ms
        // have passed.
        assertTrue(favorite.isFinishing());
        idle(1000);
        assertFalse(favorite.loadingDialog.isShowing());
        assertFalse(favorite.adShowing);
    }

    @Test
    public void backShowsTheAdThenTheMenu() {
        // Back first shows the ad's loading dialog; the menu opens only after the full 1000 ms,
        // not at 999.
        favorite.onBackPressed();
        assertTrue(favorite.loadingDialog.isShowing());
        idle(999);
        assertFalse(favorite.menuDialog.isShowing());
        idle(1);
        assertTrue(favorite.menuDialog.isShowing());
        assertFalse(favorite.loadingDialog.isShowing());
        assertFalse(favorite.adShowing);
    }

    @Test
    public void menuButtonWithoutAdOpensTheMenuAndItsViewsWork() {
        // A failed load leaves this screen without an ad, so the menu button opens the menu at
        // once.
        new AdLoadCallback(favorite, 0).onAdFailedToLoad(new LoadAdError());
        favorite.adHintView2.performClick();
        assertTrue(favorite.menuDialog.isShowing());
        String[] views = {"store1", "store2", "store3", "instagram", "minimize"};
        String[] opened = {"market://details?id=net.mediacode.other", "market://details?id=net.mediacode.app",
                "market://details?id=net.mediacode.play", "https://www.instagram.com/example.account/", null};
        // Each of the first four views opens an address, and started() reads them back in order.
        // The home intent from minimize stays queued and is checked after the loop.
        for (int i = 0; i < views.length; i++) {
            favorite.menuDialog.findViewById(favorite.getResources().getIdentifier(views[i], "id", favorite.getPackageName())).performClick();
            if (opened[i] != null) {
                assertEquals(opened[i], started(favorite));
            }
        }
        assertTrue(shadowOf(favorite).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        view(favorite, "LLSong72").performClick();
        idle(0);
        // Home starts the main menu, closes this screen and releases the player started from row
        // 72.
        favorite.menuDialog.findViewById(R.id.home).performClick();
        assertEquals(".Act_Menu", started(favorite));
        assertTrue(favorite.isFinishing());
        assertNull(Act_Favorite.mediaPlayer);
    }

    @Test
    public void storeLinksWithoutAStoreAppLeaveTheScreenOpen() {
        // With checkActivities on, a start that no activity can handle throws
        // ActivityNotFoundException. The clicks must still leave no recorded start and keep the
        // screen open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (String store : new String[] {"store1", "store2", "store3"}) {
            favorite.menuDialog.findViewById(favorite.getResources().getIdentifier(store, "id", favorite.getPackageName())).performClick();
        }
        assertNull(shadowOf(favorite).getNextStartedActivity());
        assertFalse(favorite.isFinishing());
    }

    @Test
    public void quitStopsTheMusicAndClosesTheScreen() {
        view(favorite, "LLSong72").performClick();
        idle(0);
        // Quit closes the screen and clears the player.
        favorite.menuDialog.findViewById(R.id.quit).performClick();
        assertTrue(favorite.isFinishing());
        assertNull(Act_Favorite.mediaPlayer);
    }
}
