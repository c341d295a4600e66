/*
 * Handles the buttons of a sound-setting or permission dialog on the startup screen; the Dialog is
 * passed in so each branch can close it. Sound branches call the static Act_Startup.setAsRingtone
 * with a RingtoneManager type, then dismiss the dialog, then call showAd. Selector 3 opens the
 * system page where this app can be allowed to change system settings, and selector 4 requests
 * storage write permission. Neither of those two calls showAd.
 */
package app.ui.handlers;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import net.mediacode.lferda.Act_Startup;
import net.mediacode.lferda.R;

/**
 * Buttons of a given dialog. Selectors 0 to 2 and 5 to 7 set the ringtone, notification or alarm
 * sound, close the dialog and then show an ad. Selectors 5 and 6 repeat 0 and 1, and default, from
 * 7 up, repeats 2.
 */
public final class StartupDialogClickListener implements View.OnClickListener {
    public final Act_Startup startup;
    /**
     * Every branch dismisses this dialog after its action.
     */
    public final Dialog dialog;
    public final int selector;

    public StartupDialogClickListener(Act_Startup startup, Dialog dialog, int selector) {
        this.selector = selector;
        this.startup = startup;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0: {
                Act_Startup.setAsRingtone(startup, RingtoneManager.TYPE_RINGTONE);
                dialog.dismiss();
                startup.showAd();
            } break;
            case 1: {
                Act_Startup.setAsRingtone(startup, RingtoneManager.TYPE_NOTIFICATION);
                dialog.dismiss();
                startup.showAd();
            } break;
            case 2: {
                Act_Startup.setAsRingtone(startup, RingtoneManager.TYPE_ALARM);
                dialog.dismiss();
                startup.showAd();
            } break;
            case 3: {
                // ACTION_MANAGE_WRITE_SETTINGS with a package: URI opens the settings page for
                // this app alone.
                Intent in = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                        .setData(Uri.parse("package:" + startup.getPackageName()));
                // The flag starts the settings screen as a new task.
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startup.startActivity(in);
                dialog.dismiss();
            } break;
            case 4: {
                // Both branches make the same request with code 1, which comes back to the
                // activity's permission result callback. When the system says a rationale should
                // be shown, a styled toast appears as well.
                if (startup.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) { startup.requestPermissions(
                        new String[] {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }, 1);
                    Toast toast = Toast.makeText(startup.getBaseContext(),
                            "الرجاء تفعيل إذن إمكانية تغيير النغمة من خلال تطبيقنا في الإعدادات التي ستظهر الآنا",
                            Toast.LENGTH_LONG);
                    // Restyles the toast's own view with a custom background, no text shadow, and
                    // white centred text.
                    View toastView = toast.getView();
                    toastView.setBackgroundResource(R.drawable.toast_bg);
                    TextView message = toastView.findViewById(android.R.id.message);

                    message.setShadowLayer(0, 0, 0, 0);
                    message.setTextColor(Color.WHITE);
                    message.setGravity(Gravity.CENTER);
                    toast.show();
                } else { startup.requestPermissions(new String[] {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 1);
                }
                // Runs after either branch, before the user answers the permission request.
                dialog.dismiss();
            } break;
            case 5: {
                Act_Startup.setAsRingtone(startup, RingtoneManager.TYPE_RINGTONE);
                dialog.dismiss();
               startup.showAd();
            } break;
            case 6: {
                Act_Startup.setAsRingtone(startup, RingtoneManager.TYPE_NOTIFICATION);
                dialog.dismiss();
                startup.showAd();
            } break;
            default: {
                Act_Startup.setAsRingtone(startup, RingtoneManager.TYPE_ALARM);
                dialog.dismiss();
                startup.showAd();
            } break;
        }
    }
}
