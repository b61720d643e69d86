package com.nornevel.juduo.widget.utils;

import android.content.Context;

/**
 * Keeps the application context, set once by App.onCreate.
 */
public class AppUtils {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Null until init has run.
     */
    public static Context getContext() {
        return sContext;
    }
}
