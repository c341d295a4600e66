/*
 * Dispatches every button on the startup screen and its dialogs through one switch on a selector
 * fixed at construction. Selectors 0 and 1 answer the rate prompt and store the count in
 * SharedPreferences under "session". Selectors 2 to 4 play the first three tracks, 5 to 7 answer
 * the exit dialog, 8 and 9 close the options dialog, and 10, 11 and default drive the timer. State
 * such as sessionCount, timerMillis and timerClicks lives on Act_Startup, and
 * StartupDialogRunnable binds selectors 0 and 1 to the rate dialog's buttons.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import net.mediacode.lferda.Act_MenuStartup;
import net.mediacode.lferda.Act_Startup;
import net.mediacode.lferda.R;

public final class StartupClickListener implements View.OnClickListener {
    public final Act_Startup startup;
    public final int selector;

    public StartupClickListener(Act_Startup startup, int selector) {
        this.selector = selector;
        this.startup = startup;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0: {
                // Setting 201 places the count inside the 200 to 450 range, where
                // StartupDialogRunnable never shows the prompt. Answering "rate" therefore
                // silences the prompt while the count stays in that range.
                startup.sessionCount = 201;

                SharedPreferences sp = startup.getApplicationContext()
                        .getSharedPreferences(startup.prefsName, Context.MODE_PRIVATE);
                SharedPreferences.Editor e = sp.edit();
                e.putInt("session", startup.sessionCount);
                // apply writes to disk in the background, but later reads see the new value at
                // once.
                e.apply();

                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "market://details?id=" + startup.getPackageName()));

                // Dismissed before the launch, so the dialog closes even when no store app exists
                // and the exception is swallowed.
                startup.rateDialog.dismiss();
                try {
                    startup.startActivity(i);
                } catch (ActivityNotFoundException ex) {
                    // No app on this device opens store links: the tap then does nothing.
                }
            } break;
            case 1: {
                // Starting from 9, where the prompt showed, the count becomes 10, which is not a
                // multiple of 3.
                startup.sessionCount += 1;

                SharedPreferences sp = startup.getApplicationContext()
                        .getSharedPreferences(startup.prefsName, Context.MODE_PRIVATE);
                SharedPreferences.Editor e = sp.edit();
                e.putInt("session", startup.sessionCount);
                e.apply();

                startup.rateDialog.dismiss();
            } break;
            case 2: {
                startup.playTrack(startup.trackView1, startup.trackItem1, 1);
            } break;
            case 3: {
                startup.playTrack(startup.trackView2, startup.trackItem2, 2);
            } break;
            case 4: {
                startup.playTrack(startup.trackView3, startup.trackItem3, 3);
            } break;
            case 5: {
                Intent i = new Intent(startup, Act_MenuStartup.class);
                // The order matters: playback stops and the dialog closes before leaving.
                // overridePendingTransition has to follow startActivity to apply the custom
                // animation to that switch, and finish then removes this screen.
                startup.StopAndClose(v);
                startup.exitDialog.dismiss();
                startup.startActivity(i);
                startup.overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
                startup.finish();
            } break;
            case 6: {
                // Only dismisses exitDialog after minimizeApp. Unlike selectors 5 and 7, it
                // neither stops playback here nor finishes the activity.
                startup.minimizeApp(v);
                startup.exitDialog.dismiss();
            } break;
            case 7: {
                startup.StopAndClose(v);
                startup.exitDialog.dismiss();
                startup.finish();
            } break;
            case 8: {
                startup.optionsDialog.dismiss();
            } break;
            case 9: {
                startup.optionsDialog.dismiss();
            } break;
            case 10: {
                // Cancels the pending timerRunnable, so the previous countdown cannot fire after
                // the restart.
                if (startup.timerRunning) {
                    startup.timerHandler.removeCallbacks(startup.timerRunnable);
                }

                // Adds 2 min 1 s per press; starting from 60000 ms, the total becomes 181000.
                startup.timerMillis += 121000;

                startup.startTimer(startup.timerMillis);

                startup.timerClicks++;
                // The count is shared by selectors 10, 11 and default, so any mix of timer presses
                // shows an ad on counts 3, 6, 9 and so on.
                if (startup.timerClicks % 3 == 0) {
                    startup.showAd();
                }
            } break;
            case 11: {
                if (startup.timerRunning) {
                    startup.timerHandler.removeCallbacks(startup.timerRunnable);
                }

                startup.timerMillis += 301000;

                startup.startTimer(startup.timerMillis);
                startup.timerClicks++;
                if (startup.timerClicks % 3 == 0) {
                    startup.showAd();
                }
            } break;
            default: {
                if (startup.timerRunning) {
                    startup.timerHandler.removeCallbacks(startup.timerRunnable);
                }

                // Default puts back the play image and restarts the timer with 0. Any selector
                // above 11 or below 0 lands here.
                startup.playButton.setImageResource(R.drawable.play_bg);
                startup.startTimer(0);

                startup.timerClicks++;
                if (startup.timerClicks % 3 == 0) {
                    startup.showAd();
                }
            } break;
        }
    }
}
