package y;

import android.content.Context;
import android.content.Intent;

/** Stand-in for androidx ContextCompat: d is startForegroundService. */
public final class e_2 {
    public static void d(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
