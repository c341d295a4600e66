/*
 * Stores the outcome of an interstitial ad load in the loadedAd field of one of six activity
 * types, picked by the index given at construction. A failed load sets that field to null and
 * leaves every view as it is. A successful load stores the ad and, for most indexes, swaps hint
 * view backgrounds to ad drawables. Each branch casts the activity without checking, so an index
 * that does not match the activity's real class throws ClassCastException when the callback fires.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.res.Configuration;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import net.mediacode.lferda.Act_Favorite;
import net.mediacode.lferda.Act_Menu;
import net.mediacode.lferda.Act_MenuStartup;
import net.mediacode.lferda.Act_Player;
import net.mediacode.lferda.Act_Startup;
import net.mediacode.lferda.Act_Welcome;
import net.mediacode.lferda.R;

public final class AdLoadCallback extends InterstitialAdLoadCallback {

    /**
     * Selects the branch: 0 Act_Favorite, 1 Act_Menu, 2 Act_MenuStartup, 3 Act_Player, 4
     * Act_Startup, and any other value, including negatives, Act_Welcome.
     */
    public final int index;
    public final Activity activity;

    public AdLoadCallback(Activity activity, int index) {
        super();
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Failure only clears loadedAd, so hint backgrounds set by an earlier successful load stay
        // as they were.
        switch (this.index) {
            case 0:
                ((Act_Favorite) this.activity).loadedAd = null;
                return;
            case 1:
                ((Act_Menu) this.activity).loadedAd = null;
                return;
            case 2:
                ((Act_MenuStartup) this.activity).loadedAd = null;
                return;
            case 3:
                ((Act_Player) this.activity).loadedAd = null;
                return;
            case 4:
                ((Act_Startup) this.activity).loadedAd = null;
                return;
            default:
                ((Act_Welcome) this.activity).loadedAd = null;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // The result is stored in loadedAd before any view is changed. Indexes 0, 3 and 4 also
        // give the ad a full-screen callback that does nothing. Act_Menu, Act_MenuStartup and
        // Act_Welcome register none.
        switch (this.index) {
            case 0: {
                Act_Favorite favorite = (Act_Favorite) this.activity;
                favorite.loadedAd = ad;
                favorite.adHintView.setBackgroundResource(R.drawable.ad_hint);
                favorite.adHintView2.setBackgroundResource(R.drawable.ad_hint);
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {});
                return;
            }
            case 1: {
                Act_Menu menu = (Act_Menu) this.activity;
                menu.loadedAd = ad;
                // portrait only
                if (menu.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Only reached in portrait. In landscape loadedAd still holds the ad, but both
                    // hint views keep whatever backgrounds they already had.
                    menu.adHintView.setBackgroundResource(R.drawable.menu_songs_ad);
                    menu.adHintView2.setBackgroundResource(R.drawable.menu_favorites_ad);
                }
                return;
            }
            case 2: {
                Act_MenuStartup menuStartup = (Act_MenuStartup) this.activity;
                menuStartup.loadedAd = ad;
                // portrait only
                if (menuStartup.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Act_MenuStartup has a single hint view, and like Act_Menu it is updated only
                    // in portrait.
                    menuStartup.adHintView.setBackgroundResource(R.drawable.start_ad);
                }
                return;
            }
            case 3: {
                Act_Player player = (Act_Player) this.activity;
                player.loadedAd = ad;
                player.adHintView.setBackgroundResource(R.drawable.ad_hint);
                player.adHintView2.setBackgroundResource(R.drawable.ad_hint);
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {});
                return;
            }
            case 4: {
                Act_Startup startup = (Act_Startup) this.activity;
                startup.loadedAd = ad;
                // Act_Startup also has a single hint view and uses its own startup drawable rather
                // than ad_hint.
                startup.adHintView.setBackgroundResource(R.drawable.ad_hint_startup);
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {});
                return;
            }
            // Index 5 and every value not matched above land here. Only the ad is stored, with no
            // view change.
            default:
                ((Act_Welcome) this.activity).loadedAd = ad;
        }
    }
}
