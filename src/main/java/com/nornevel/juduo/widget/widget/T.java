/*
 * Static helpers that show a toast, short or long and optionally centred, through one shared Toast
 * reference.
 */
package com.nornevel.juduo.widget.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast helpers. Each call cancels the toast still on screen, so quick repeats do not queue up.
 */
public class T {

    /**
     * The most recently shown toast; each call cancels it and replaces it.
     */
    private static Toast sToast;

    private T() {
    }

    public static void showShort(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_SHORT, false);
    }

    public static void showShortCenter(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_SHORT, true);
    }

    public static void showLong(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_LONG, false);
    }

    private static void show(Context context, CharSequence message, int duration, boolean center) {
        // A null context or message shows nothing and leaves the previous toast alone.
        if (context == null || message == null) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        // Uses the application context when there is one, so the static field does not hold an
        // activity.
        sToast = Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context, message, duration);
        if (center) {
            sToast.setGravity(Gravity.CENTER, 0, 0);
        }
        sToast.show();
    }
}
