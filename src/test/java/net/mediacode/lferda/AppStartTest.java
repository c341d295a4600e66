/*
 * Starts whichever activity the package manager resolves as the launcher and prints every visible
 * text of its window to standard output. It then checks that this is the welcome screen and that
 * its start button launches the startup menu.
 */
package net.mediacode.lferda;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its host does: the manifest's launcher activity, and prints its first screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherShowsWelcomeAndItsStartButtonOpensTheFirstMenu() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher entry comes from the merged manifest, so changing the launcher activity
        // there changes which screen starts here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws a ClassCastException if the launcher class is not an Activity, and
        // setup() runs the lifecycle through resume.
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Screen " + screen.getClass().getSimpleName() + ":");
        print(screen.getWindow().getDecorView());

        assertEquals(Act_Welcome.class, screen.getClass());
        screen.findViewById(R.id.start).performClick();
        // The click only records the start intent and never builds the next screen, so only its
        // class name is compared.
        assertEquals(Act_MenuStartup.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static void print(View view) {
        // isShown skips texts that are hidden themselves or sit under a hidden parent.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
