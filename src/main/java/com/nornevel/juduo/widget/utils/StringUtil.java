package com.nornevel.juduo.widget.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * String helpers used across the app.
 */
public class StringUtil {

    /**
     * True for null and for text that is empty or only blanks.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    /**
     * The current time formatted with the given SimpleDateFormat pattern.
     */
    public static String getDataTime(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }
}
