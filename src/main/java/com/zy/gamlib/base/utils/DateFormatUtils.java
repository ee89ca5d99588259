package com.zy.gamlib.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats epoch-millisecond timestamps as text in the device's time zone.
 */
public final class DateFormatUtils {

    /** Pattern used when the caller gives none. */
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateFormatUtils() {
    }

    /** The time as "yyyy-MM-dd HH:mm:ss". */
    public static String format(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    /** The time in the given SimpleDateFormat pattern. */
    public static String format(long millis, String pattern) {
        // A new formatter per call: SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** True when more than two hours have passed since lastMillis (epoch ms). */
    public static boolean isOverTwoHours(long lastMillis) {
        return System.currentTimeMillis() - lastMillis > 2 * 60 * 60 * 1000L;
    }
}
