package logging;

/**
 * Plain log line and caught-exception logging for adapters and utility classes; written through
 * {@link AppLogger}.
 */
public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void log(Object msg) {
        AppLogger.log(msg);
    }

    /** Logs a caught exception with its stack trace. */
    public static void logException(Throwable e) {
        AppLogger.e(TAG, String.valueOf(e), e);
    }
}
