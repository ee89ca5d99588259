/* Stand-in for SVGAPlayer (com.opensource.svgaplayer), which the registry does not serve: only the members this app calls. It renders nothing. */
package com.opensource.svgaplayer.utils.log;

import android.util.Log;

/** The player's log helper, writing to android.util.Log. */
public final class LogUtils {
    private static final String PREFIX = "SVGALog-";

    private LogUtils() {
    }

    public static void debug(String tag, String msg) {
        Log.d(PREFIX + tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }

    public static void error(String tag, String msg, Throwable error) {
        Log.e(PREFIX + tag, msg, error);
    }
}
