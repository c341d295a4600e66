package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.Toast;

/** Stand-in for the ad SDK's toast helper: gives the toast's view a background, returns a child. */
public final class V_2 {
    public static View i(Toast toast, int background, int id) {
        View view = toast.getView();
        view.setBackgroundResource(background);
        return view.findViewById(id);
    }
}
