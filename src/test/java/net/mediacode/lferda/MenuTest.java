/*
 * Follows navigation between the welcome screen, the startup menu, the main menu and the content
 * screens. Each step checks that the button's intent targets the right activity and that the
 * startup menu shows its ad's loading dialog and waits 1000 ms before leaving, unless the ad
 * failed to load. open() builds the next screen from the recorded intent, so each step starts
 * where the last one led. The last test checks that the ad hint images appear only in portrait,
 * while the ad loads in both orientations.
 */
package net.mediacode.lferda;

import static net.mediacode.lferda.Screens.idle;
import static net.mediacode.lferda.Screens.resource;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import app.ui.handlers.AdLoadCallback;

import com.google.android.gms.ads.LoadAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Checks that the intent names the expected class, then builds that activity with the intent
     * so that extras such as mode reach it.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void fromTheStartEveryScreenIsReached() {
        Act_Welcome welcome = Robolectric.buildActivity(Act_Welcome.class).setup().get();
        assertNotNull(welcome.loadedAd);
        welcome.findViewById(R.id.start).performClick();
        Act_MenuStartup menuStartup = open(Act_MenuStartup.class, shadowOf(welcome).getNextStartedActivity());
        menuStartup.findViewById(R.id.full).performClick();
        // The 1000 ms let the ad's delay pass before the start is recorded.
        idle(1000);
        Intent full = shadowOf(menuStartup).getNextStartedActivity();
        assertEquals("full", full.getStringExtra("mode"));
        Act_Menu menu = open(Act_Menu.class, full);
        menu.adHintView.performClick();
        // On the main menu the hint views open their screens at once, with no idle.
        open(Act_Player.class, shadowOf(menu).getNextStartedActivity());
        menu.adHintView2.performClick();
        open(Act_Favorite.class, shadowOf(menu).getNextStartedActivity());
        // menuStartup stays alive after starting the menu, so its action button can still be
        // pressed.
        menuStartup.actionButton.performClick();
        idle(1000);
        open(Act_Startup.class, shadowOf(menuStartup).getNextStartedActivity());
    }

    @Test
    public void menuStartupButtonsShowTheAdFirst() {
        Act_MenuStartup screen = Robolectric.buildActivity(Act_MenuStartup.class).setup().get();
        assertEquals(R.drawable.start_ad, resource(screen.actionButton.getBackground()));
        int[] buttons = {R.id.full, R.id.start};
        Class<?>[] opened = {Act_Menu.class, Act_Startup.class};
        for (int i = 0; i < 2; i++) {
            // Clearing the background first shows that the press puts start_ad back.
            screen.actionButton.setBackgroundColor(0);
            screen.findViewById(buttons[i]).performClick();
            assertTrue(screen.loadingDialog.isShowing());
            // Nothing has started at 999 ms, and the screen opens at 1000 ms.
            idle(999);
            assertNull(shadowOf(screen).getNextStartedActivity());
            idle(1);
            assertEquals(opened[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertFalse(screen.loadingDialog.isShowing());
            assertEquals(R.drawable.start_ad, resource(screen.actionButton.getBackground()));
        }
    }

    @Test
    public void menuStartupWithoutAdGoesStraightThere() {
        Act_MenuStartup screen = Robolectric.buildActivity(Act_MenuStartup.class).setup().get();
        // After a failed load both buttons start their screens at once, and no loading dialog is
        // ever created.
        new AdLoadCallback(screen, 2).onAdFailedToLoad(new LoadAdError());
        screen.findViewById(R.id.full).performClick();
        assertEquals("full", shadowOf(screen).getNextStartedActivity().getStringExtra("mode"));
        screen.actionButton.performClick();
        assertEquals(Act_Startup.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(screen.loadingDialog);
    }

    @Test
    public void menuHintsShowOnlyInPortraitWhileTheAdLoadsEitherWay() {
        Act_Menu menu = Robolectric.buildActivity(Act_Menu.class).setup().get();
        assertNotNull(menu.loadedAd);
        assertEquals(R.drawable.menu_songs_ad, resource(menu.adHintView.getBackground()));
        assertEquals(R.drawable.menu_favorites_ad, resource(menu.adHintView2.getBackground()));
        // Screens built after this use landscape resources: the hints become plain colours while
        // loadedAd is still set.
        RuntimeEnvironment.setQualifiers("+land");
        menu = Robolectric.buildActivity(Act_Menu.class).setup().get();
        assertNotNull(menu.loadedAd);
        assertTrue(menu.adHintView.getBackground() instanceof ColorDrawable);
        Act_MenuStartup menuStartup = Robolectric.buildActivity(Act_MenuStartup.class).setup().get();
        assertNotNull(menuStartup.loadedAd);
        assertTrue(menuStartup.actionButton.getBackground() instanceof ColorDrawable);
    }
}
