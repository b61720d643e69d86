/*
 * Keeps a flag in its own preferences file, apart from GuildRoleUtil's. getIsNotFirst returns
 * false until setIsNotFirst stores true.
 */
package com.nornevel.juduo.widget.utils;

import android.content.Context;

public class GuildUtil {

    private static String SP_NAME = "nj_guild";
    private static String KEY = "IS_FIRST";

    public static void setIsNotFirst(Context context)
    {
        context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY, true).apply();
    }

    public static boolean getIsNotFirst(Context context)
    {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(KEY, false);
    }
}
