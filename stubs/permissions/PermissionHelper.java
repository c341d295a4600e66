package permissions;

import android.app.Activity;

/** Stand-in for androidx ActivityCompat's permission calls. */
public final class PermissionHelper {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
