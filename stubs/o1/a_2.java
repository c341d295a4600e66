package o1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's interstitial ad. There is no ad network: every load succeeds, and
 * showing the ad at once counts as the user closing it.
 */
public class a_2 {
    private e1.s_2 callback;

    public static void a(Context context, String unitId, e1.f request, g1.a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.d(new a_2()));
    }

    public void b(e1.s_2 callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.a();
            }
        });
    }
}
