/*
 * Each helper wraps one Robolectric shadow call, so the tests can work with resource names and
 * milliseconds instead of ids and shadows.
 */
package net.mediacode.lferda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDrawable;

/** What the screen tests share: the clock, views by name, the preferences and started pages. */
final class Screens {
    static void idle(long ms) {
        // Runs every main-looper task that falls due within ms milliseconds; idle(0) runs only the
        // tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static View view(Activity screen, String name) {
        return screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getPackageName()));
    }

    static int image(ImageView view) {
        return resource(view.getDrawable());
    }

    static int resource(Drawable drawable) {
        // Reads the resource id that Robolectric recorded when the drawable was created.
        return ((ShadowDrawable) Shadow.extract(drawable)).getCreatedFromResId();
    }

    static SharedPreferences prefs() {
        // The same file, named by Act_Player.prefsName, is used for every screen, so favourites
        // and the session count are shared.
        return RuntimeEnvironment.getApplication().getSharedPreferences(Act_Player.prefsName, Context.MODE_PRIVATE);
    }

    /** The next screen the activity started, or the address it opened. */
    static String started(Activity screen) {
        // Takes the intent off the queue, so each call reads the next start. With nothing queued
        // the intent is null and the next line throws.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // A class start gives the short name relative to the package, such as ".Act_Menu"; an
        // address start gives its data string.
        return intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getDataString();
    }
}
