/*
 * Handles clicks on the buttons of an Act_Favorite dialog. The code given at construction picks
 * one of four actions: go to Act_Menu, open an Instagram page, minimize the app, or stop and
 * close. Every action also dismisses the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import net.mediacode.lferda.Act_Favorite;
import net.mediacode.lferda.Act_Menu;
import net.mediacode.lferda.R;

public final class DialogActionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Act_Favorite activity;
    public final int actionType;

    public DialogActionListener(Act_Favorite activity, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Act_Favorite activity = this.activity;
        switch (this.actionType) {
            case 0:
                // Code 0 calls StopAndClose before leaving. The splash animations apply because
                // overridePendingTransition runs right after startActivity, and finish then drops
                // this screen from the back stack.
                Intent intent = new Intent(activity, Act_Menu.class);
                activity.StopAndClose(view);
                dialog.dismiss();
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
                activity.finish();
                return;
            case 1:
                // Opens the app link if Instagram is installed, otherwise the web page
                try {
                    // getPackageInfo throws NameNotFoundException when the package is not
                    // installed, so the catch branch handles that case.
                    int versionCode = activity.getApplicationContext().getPackageManager().getPackageInfo("com.instagram.android", 0).versionCode;
                    Uri uri = Uri.parse("fb://page/example.account");
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (PackageManager.NameNotFoundException e) {
                    Uri uri = Uri.parse("https://www.instagram.com/example.account/");
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                dialog.dismiss();
                return;
            case 2:
                activity.minimizeApp(view);
                dialog.dismiss();
                return;
            default:
                // Any code other than 0, 1 or 2 stops, dismisses and finishes without opening
                // another screen.
                activity.StopAndClose(view);
                dialog.dismiss();
                activity.finish();
        }
    }
}
