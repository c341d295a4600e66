/*
 * Drives the startup screen and its three tracks: playback and hand-over, setting the chosen track
 * as ringtone, notification or alarm, the two permission dialogs, the sleep timer with an ad on
 * every third press, the ad before the exit dialog, and the rate prompt. A toast shadow gives text
 * toasts a view so that their styling can be read back. A small content provider registered under
 * the media store authority records inserted rows, so the copied track's row and file can be
 * checked.
 */
package net.mediacode.lferda;

import static net.mediacode.lferda.Screens.idle;
import static net.mediacode.lferda.Screens.prefs;
import static net.mediacode.lferda.Screens.resource;
import static net.mediacode.lferda.Screens.started;
import static net.mediacode.lferda.Screens.view;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.handlers.AdLoadCallback;

import com.google.android.gms.ads.LoadAdError;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartupTest.TextToastWithView.class)
public class StartupTest {
    private Act_Startup startup;

    /** A device at targetSdk 29 gives a text toast its view, with the message in android.R.id.message. */
    @Implements(Toast.class)
    public static class TextToastWithView extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            // Builds the view a text toast carries, with the message in android.R.id.message, so
            // the screen's styling of that view can be read back.
            Toast toast = new Toast(context);
            TextView message = new TextView(context);
            message.setId(android.R.id.message);
            message.setText(text);
            LinearLayout view = new LinearLayout(context);
            view.addView(message);
            // Without setView, getView would return null and the colour and background checks
            // below could not run.
            toast.setView(view);
            return toast;
        }
    }

    /** The device's media store: keeps the inserted rows and answers their MIME type. */
    public static class MediaStoreOnDevice extends ContentProvider {
        final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Row n is stored at index n - 1 and answered as the given URI plus "/n", so the first
            // insert ends in "/1".
            rows.add(values);
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        @Override
        public String getType(Uri uri) {
            // Reverses that numbering: "/1" reads rows[0], and a number with no row throws.
            return rows.get(Integer.parseInt(uri.getLastPathSegment()) - 1).getAsString(MediaStore.MediaColumns.MIME_TYPE);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // query, delete and update return nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        startup = Robolectric.buildActivity(Act_Startup.class).setup().get();
    }

    /** The permission dialog shown last; the ad's loading dialog shows after it. */
    private static Dialog asking() {
        // Walks back from the newest shown dialog, so the ad's loading dialog, which has no ok
        // view, is skipped. If no dialog has an ok view, the index falls below zero and get
        // throws.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; ; i--) {
            if (shown.get(i).findViewById(R.id.ok) != null) {
                return shown.get(i);
            }
        }
    }

    @Test
    public void theThreeRowsPlayAndTheNextFollows() {
        // Only three rows exist here, and each click starts its song at once.
        for (int n = 1; n <= 3; n++) {
            view(startup, "LLSong" + n).performClick();
            assertEquals(n, startup.currentTrack);
            assertTrue(startup.mediaPlayer.isPlaying());
        }
        idle(1500);
        assertEquals("0:01 / 0:03", startup.timeText.getText().toString());
        idle(2000);
        // After 3500 ms track 3 has ended, and playback wraps to track 1 and keeps playing.
        assertEquals(1, startup.currentTrack);
        assertTrue(startup.mediaPlayer.isPlaying());
    }

    @Test
    public void eachRingtoneViewSetsItsTypeFromTheCopiedTrack() throws Exception {
        // Both permissions are granted, so the copy runs without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_SETTINGS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MediaStoreOnDevice mediaStore = new MediaStoreOnDevice();
        // Registers the recording provider under the media store authority, so the screen's insert
        // lands in rows.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, mediaStore);
        // Row 2 selects the track whose file is checked at the end.
        view(startup, "LLSong2").performClick();
        String[] views = {"ringtone", "notification", "alarm", "ringtoneIcon", "notificationIcon", "alarmIcon"};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        // Each view sets exactly one default, and an icon at i = 3 to 5 sets the same type as i -
        // 3: alarmIcon at 5 maps to types[2], the alarm.
        for (int i = 0; i < views.length; i++) {
            for (int type : types) {
                // Clearing all three defaults first means each pass sees only the type its own
                // view set.
                RingtoneManager.setActualDefaultRingtoneUri(startup, type, null);
            }
            view(startup, "ringtone").performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(startup.getResources().getIdentifier(views[i], "id", startup.getPackageName())).performClick();
            assertFalse(dialog.isShowing());
            // The chooser closes and the ad's loading dialog takes its place; idle(1000) clears it
            // before the next pass.
            assertTrue(startup.loadingDialog.isShowing());
            for (int type : types) {
                Uri set = RingtoneManager.getActualDefaultRingtoneUri(startup, type);
                assertEquals(type == types[i % 3], set != null);
            }
            idle(1000);
        }
        // The first inserted row points at Ringtones/music2.wav, and that file's bytes equal the
        // raw resource, so the copy is exact.
        String path = mediaStore.rows.get(0).getAsString(MediaStore.MediaColumns.DATA);
        assertTrue(path.endsWith("Ringtones/music2.wav"));
        try (InputStream raw = startup.getResources().openRawResource(R.raw.music2)) {
            assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(new File(path).toPath()));
        }
    }

    @Test
    public void withoutWriteSettingsTheDialogOpensTheSystemPage() {
        // Refuses WRITE_SETTINGS through app ops, so choosing alarm brings up the settings dialog.
        shadowOf(startup.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), startup.getPackageName(), AppOpsManager.MODE_ERRORED);
        view(startup, "ringtone").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alarm).performClick();
        Dialog asking = asking();
        assertEquals(startup.getString(R.string.permission_settings), ((TextView) asking.findViewById(R.id.message)).getText().toString());
        // OK opens the system page for this package and closes the dialog.
        asking.findViewById(R.id.ok).performClick();
        Intent page = shadowOf(startup).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, page.getAction());
        assertEquals("package:net.mediacode.lferda", page.getDataString());
        assertFalse(asking.isShowing());
    }

    @Test
    public void withoutStorageTheDialogAsksForItWithAToastWhenARationaleIsDue() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_SETTINGS);
        // The rationale flag is off in the first pass and on in the second. The toast count is
        // cumulative, so 0 and then 1 means only the rationale pass shows a toast.
        for (boolean rationale : new boolean[] {false, true}) {
            shadowOf(startup.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, rationale);
            view(startup, "ringtone").performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.ringtone).performClick();
            Dialog asking = asking();
            assertEquals(startup.getString(R.string.permission_storage), ((TextView) asking.findViewById(R.id.message)).getText().toString());
            asking.findViewById(R.id.ok).performClick();
            assertFalse(asking.isShowing());
            // In both passes, OK requests the storage write permission.
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(startup).getLastRequestedPermission().requestedPermissions[0]);
            assertEquals(rationale ? 1 : 0, ShadowToast.shownToastCount());
        }
        Toast toast = ShadowToast.getLatestToast();
        TextView message = toast.getView().findViewById(android.R.id.message);
        // The toast built by the shadow above is styled with white text on toast_bg.
        assertEquals(Color.WHITE, message.getCurrentTextColor());
        assertEquals(R.drawable.toast_bg, resource(toast.getView().getBackground()));
    }

    @Test
    public void sleepTimerAddsUpAndEveryThirdPressShowsTheAd() {
        view(startup, "LLSong1").performClick();
        startup.adHintView.performClick();
        Dialog timer = ShadowDialog.getLatestDialog();
        // A 2 press and a 5 press total 422000 ms with no ad, and the third press brings the ad.
        timer.findViewById(R.id.plus2).performClick();
        timer.findViewById(R.id.plus5).performClick();
        assertEquals(422000, startup.timerMillis);
        assertFalse(startup.loadingDialog.isShowing());
        timer.findViewById(R.id.plus2).performClick();
        assertTrue(startup.loadingDialog.isShowing());
        timer.findViewById(R.id.close).performClick();
        assertFalse(timer.isShowing());
        // After the third press the screen closes at exactly 543000 ms, and 542999 ms is too soon.
        idle(542999);
        assertFalse(startup.isFinishing());
        idle(1);
        assertTrue(startup.isFinishing());
        assertNull(startup.mediaPlayer);
    }

    @Test
    public void timerNowClosesAtOnce() {
        view(startup, "LLSong1").performClick();
        // A single now press closes the screen on idle(0) and clears the player.
        startup.optionsDialog.findViewById(R.id.now).performClick();
        idle(0);
        assertTrue(startup.isFinishing());
        assertNull(startup.mediaPlayer);
    }

    @Test
    public void backShowsTheAdThenTheExitDialog() {
        // Before back, the hint shows this screen's own ad image.
        assertEquals(R.drawable.ad_hint_startup, resource(startup.adHintView.getBackground()));
        startup.onBackPressed();
        assertTrue(startup.loadingDialog.isShowing());
        // The exit dialog appears at 1000 ms, not at 999, and the loading dialog goes.
        idle(999);
        assertFalse(startup.exitDialog.isShowing());
        idle(1);
        assertTrue(startup.exitDialog.isShowing());
        assertFalse(startup.loadingDialog.isShowing());
    }

    @Test
    public void withoutAdBackOpensTheExitDialogAtOnceAndItsViewsWork() {
        // Without an ad, back opens the exit dialog at once.
        new AdLoadCallback(startup, 4).onAdFailedToLoad(new LoadAdError());
        startup.onBackPressed();
        assertTrue(startup.exitDialog.isShowing());
        startup.exitDialog.findViewById(R.id.minimize).performClick();
        assertTrue(shadowOf(startup).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        view(startup, "LLSong3").performClick();
        // Home here returns to the startup menu rather than the main menu, closes the screen and
        // clears the player.
        startup.exitDialog.findViewById(R.id.home).performClick();
        assertEquals(".Act_MenuStartup", started(startup));
        assertTrue(startup.isFinishing());
        assertNull(startup.mediaPlayer);
        // quit needs a fresh screen, because home closed the previous one.
        startup = Robolectric.buildActivity(Act_Startup.class).setup().get();
        startup.exitDialog.findViewById(R.id.quit).performClick();
        assertTrue(startup.isFinishing());
    }

    @Test
    public void ratePromptRateAndLater() {
        // From 2 the build makes 3 and shows the prompt; "no" adds one, giving 4.
        prefs().edit().putInt("session", 2).commit();
        startup = Robolectric.buildActivity(Act_Startup.class).setup().get();
        startup.rateDialog.findViewById(R.id.no).performClick();
        assertEquals(4, prefs().getInt("session", 0));
        assertFalse(startup.rateDialog.isShowing());
        // 452 becomes 453, which shows the prompt; rate then sets 201 and opens this app's store
        // page.
        prefs().edit().putInt("session", 452).commit();
        startup = Robolectric.buildActivity(Act_Startup.class).setup().get();
        assertTrue(startup.rateDialog.isShowing());
        startup.rateDialog.findViewById(R.id.rate).performClick();
        assertEquals(201, prefs().getInt("session", 0));
        assertEquals("market://details?id=net.mediacode.lferda", started(startup));
    }

    @Test
    public void rateWithoutAStoreAppLeavesTheScreenOpen() {
        // With no store app the rate start finds no handler, yet the counter is still set to 201
        // and the screen stays open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        prefs().edit().putInt("session", 2).commit();
        startup = Robolectric.buildActivity(Act_Startup.class).setup().get();
        startup.rateDialog.findViewById(R.id.rate).performClick();
        assertEquals(201, prefs().getInt("session", 0));
        assertFalse(startup.isFinishing());
    }
}
