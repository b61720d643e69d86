/*
 * Holds a lazily created shared instance whose one method sets an activity's status bar colour and
 * icon tone, returning itself so calls can chain. Below Lollipop, or without an activity, it does
 * nothing; below Marshmallow only the colour changes.
 */
package com.nornevel.juduo.widget.widget;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Colours the status bar. setImmersiveStatusBar(darkText, colorRes, activity) paints the bar with
 * the colour resource and switches its icons to dark (true) or light (false).
 */
public class StatusbarUtils {

    private static StatusbarUtils sInstance;

    public static synchronized StatusbarUtils instance() {
        // Synchronized, so concurrent first calls still create a single instance.
        if (sInstance == null) {
            sInstance = new StatusbarUtils();
        }
        return sInstance;
    }

    public StatusbarUtils setImmersiveStatusBar(boolean darkText, int colorRes, Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return this;
        }
        Window window = activity.getWindow();
        int color;
        try {
            color = ContextCompat.getColor(activity, colorRes);
        } catch (Exception e) {
            color = Color.WHITE;
        }
        // The bar colour only shows when translucency is cleared and the window draws the system
        // bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (darkText) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Clears only the light-status-bar bit and keeps the other visibility flags.
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
        return this;
    }
}
