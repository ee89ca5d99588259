package logging;

/**
 * Log lines of the recharge/payment flows (order info, report results). Untagged lines go out
 * under the tag "Pay".
 */
public final class PayLogger {

    private static final String TAG = "Pay";

    private PayLogger() {
    }

    public static void log(Object msg) {
        AppLogger.info(TAG, msg);
    }

    public static void log(String tag, Object msg) {
        AppLogger.info(tag, msg);
    }
}
