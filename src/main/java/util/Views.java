package util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.lang.reflect.Field;
import java.util.function.IntFunction;

/** Finds a screen's numbered views and binds the handlers to them. */
public final class Views {
    /** The view of the screen whose id is prefix + n, as titleMusic5. */
    public static <T extends View> T find(Activity screen, String prefix, int n) {
        return screen.findViewById(screen.getResources().getIdentifier(ResourceNames.numbered(n, prefix), "id", screen.getPackageName()));
    }

    /**
     * Sets every public field named as a field prefix and a number to the view of the id prefix
     * paired with it: fill(this, "itemValue", "titleMusic") sets itemValue5 to titleMusic5.
     */
    public static void fill(Activity screen, String... prefixPairs) {
        for (Field field : screen.getClass().getFields()) {
            String prefix = field.getName().replaceAll("[0-9]+$", "");
            for (int i = 0; i < prefixPairs.length; i += 2) {
                if (prefixPairs[i].equals(prefix) && !prefix.equals(field.getName())) {
                    try {
                        field.set(screen, find(screen, prefixPairs[i + 1], Integer.parseInt(field.getName().substring(prefix.length()))));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /** Gives view i the listener made for case i; a null view's case is bound elsewhere. */
    public static void bind(IntFunction<View.OnClickListener> listener, View... views) {
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) {
                views[i].setOnClickListener(listener.apply(i));
            }
        }
    }

    public static Dialog dialog(Activity screen, int layout) {
        Dialog dialog = new Dialog(screen);
        dialog.setContentView(layout);
        return dialog;
    }
}
