package logging;

import android.util.Log;

/**
 * App-wide static log facade. Calls with only a message use the tag "AppLogger"; calls with a tag
 * use it as the logcat tag. Messages may be any object and are written with String.valueOf.
 */
public final class AppLogger {

    private static final String DEFAULT_TAG = "AppLogger";

    private AppLogger() {
    }

    private static String text(Object msg) {
        return String.valueOf(msg);
    }

    // General log lines are written at debug level.
    public static void log(Object msg) {
        Log.d(DEFAULT_TAG, text(msg));
    }

    public static void log(String tag, Object msg) {
        Log.d(tag, text(msg));
    }

    public static void logTag(String tag, Object msg) {
        Log.d(tag, text(msg));
    }

    public static void logWithTag(String tag, Object msg) {
        Log.d(tag, text(msg));
    }

    /** Logs a piece of response data under the given tag (empty tags fall back to the default). */
    public static void logData(String tag, Object data) {
        Log.d(tag == null || tag.isEmpty() ? DEFAULT_TAG : tag, text(data));
    }

    public static void print(String tag, Object msg) {
        Log.i(tag, text(msg));
    }

    public static void verbose(Object msg) {
        Log.v(DEFAULT_TAG, text(msg));
    }

    public static void verbose(String tag, Object msg) {
        Log.v(tag, text(msg));
    }

    public static void debug(Object msg) {
        Log.d(DEFAULT_TAG, text(msg));
    }

    public static void debug(String tag, Object msg) {
        Log.d(tag, text(msg));
    }

    public static void d(Object msg) {
        Log.d(DEFAULT_TAG, text(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, text(msg));
    }

    public static void info(Object msg) {
        Log.i(DEFAULT_TAG, text(msg));
    }

    public static void info(String tag, Object msg) {
        Log.i(tag, text(msg));
    }

    public static void i(Object msg) {
        Log.i(DEFAULT_TAG, text(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, text(msg));
    }

    public static void logInfo(Object msg) {
        Log.i(DEFAULT_TAG, text(msg));
    }

    public static void logInfo(String tag, Object msg) {
        Log.i(tag, text(msg));
    }

    public static void warn(Object msg) {
        Log.w(DEFAULT_TAG, text(msg));
    }

    public static void warn(String tag, Object msg) {
        Log.w(tag, text(msg));
    }

    public static void error(Object msg) {
        Log.e(DEFAULT_TAG, text(msg));
    }

    public static void error(String tag, Object msg) {
        Log.e(tag, text(msg));
    }

    public static void e(Object msg) {
        Log.e(DEFAULT_TAG, text(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, text(msg));
    }

    public static void e(String tag, Object msg, Throwable tr) {
        Log.e(tag, text(msg), tr);
    }

    public static void logError(Object msg, Throwable tr) {
        Log.e(DEFAULT_TAG, text(msg), tr);
    }

    public static void exception(String tag, Object msg, Throwable tr) {
        Log.e(tag, text(msg), tr);
    }
}
