/*
 * Task on Act_Startup with two roles picked by selector. Selector 0 prepares the rate dialog and
 * shows it when the stored session count qualifies. Any other selector shows the loaded
 * full-screen ad, or calls continueAfterAd when none is loaded.
 */
package app.ui.handlers;

import android.widget.LinearLayout;

import net.mediacode.lferda.Act_Startup;
import net.mediacode.lferda.R;

public final class StartupDialogRunnable implements Runnable {
    public final Act_Startup startup;
    public final int selector;

    public StartupDialogRunnable(Act_Startup startup, int selector) {
        this.selector = selector;
        this.startup = startup;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0: {
                if (Act_Startup.rateDialogEnabled) {
                    // The dialog is made non-cancellable, so it closes only through its two
                    // buttons or the dismiss in the else branch.
                    startup.rateDialog.setContentView(R.layout.dialog_rate);
                    startup.rateDialog.getWindow().setBackgroundDrawableResource(
                            android.R.color.transparent);
                    startup.rateDialog.setCanceledOnTouchOutside(false);
                    startup.rateDialog.setCancelable(false);

                    // Prompt on every third session, but not for sessions 200 to 450
                    int d = startup.sessionCount % 3;
                    // Session 6 prompts, while 7 and 8 do not. Session 201, stored by the rate
                    // button, does not prompt, and neither does 450, while 453 does.
                    if (d == 0 && (startup.sessionCount < 200 || startup.sessionCount > 450)) {
                        LinearLayout r = startup.rateDialog.findViewById(R.id.rate);
                        LinearLayout n = startup.rateDialog.findViewById(R.id.no);

                        // The rate button stores 201 and opens the store. The no button adds 1 and
                        // stores the result, which moves the count off a multiple of 3.
                        r.setOnClickListener(new StartupClickListener(startup, 0));
                        n.setOnClickListener(new StartupClickListener(startup, 1));

                        startup.rateDialog.show();
                    } else {
                        startup.rateDialog.dismiss();
                    }
                }
            } break;
            default: {
                if (startup.loadedAd != null) {
                    // adShowing stays true until StartupDialogDismissCallback clears it when the
                    // ad closes.
                    startup.loadedAd.show(startup);
                    startup.adShowing = true;
                    startup.loadingDialog.dismiss();
                } else {
                    startup.continueAfterAd();
                }
            } break;
        }
    }
}
