package logging;

/**
 * Static log calls used by the login dialog, dialog helper and family/drill screens; written
 * through {@link AppLogger}.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(Object msg) {
        AppLogger.log(msg);
    }

    public static void log(String tag, Object msg) {
        AppLogger.log(tag, msg);
    }

    public static void info(Object msg) {
        AppLogger.info(msg);
    }

    public static void debug(String tag, Object msg) {
        AppLogger.debug(tag, msg);
    }

    public static void d(String tag, Object msg) {
        AppLogger.d(tag, msg);
    }

    public static void error(Object msg) {
        AppLogger.error(msg);
    }
}
