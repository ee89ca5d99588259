package log;

import logging.AppLogger;

/**
 * Short static log calls used by the home, gift, live and float-window code. Message-only calls
 * go out under the default tag; everything is written through {@link AppLogger}.
 */
public final class Logger2 {

    private Logger2() {
    }

    public static void log(Object msg) {
        AppLogger.log(msg);
    }

    public static void log(String tag, Object msg) {
        AppLogger.log(tag, msg);
    }

    public static void debug(Object msg) {
        AppLogger.debug(msg);
    }

    public static void debug(String tag, Object msg) {
        AppLogger.debug(tag, msg);
    }

    public static void info(Object msg) {
        AppLogger.info(msg);
    }

    public static void info(String tag, Object msg) {
        AppLogger.info(tag, msg);
    }

    public static void i(Object msg) {
        AppLogger.i(msg);
    }

    public static void i(String tag, Object msg) {
        AppLogger.i(tag, msg);
    }

    public static void logInfo(Object msg) {
        AppLogger.logInfo(msg);
    }

    public static void logWarn(String tag, Object msg) {
        AppLogger.warn(tag, msg);
    }

    public static void error(Object msg) {
        AppLogger.error(msg);
    }

    public static void error(String tag, Object msg) {
        AppLogger.error(tag, msg);
    }

    public static void e(Object msg) {
        AppLogger.e(msg);
    }

    public static void e(String tag, Object msg) {
        AppLogger.e(tag, msg);
    }
}
