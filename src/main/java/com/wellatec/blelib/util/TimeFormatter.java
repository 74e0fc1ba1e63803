/*
 * Turns a seconds count into a date-time string.
 */
package com.wellatec.blelib.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats device timestamps (seconds) for the log.
 */
public class TimeFormatter {

    public static String formatTimestamp(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Seconds become milliseconds, e.g. 60 gives 60000, shown in the default time zone.
        return format.format(new Date(seconds * 1000L));
    }
}
