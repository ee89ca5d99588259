package analytics;

import java.util.Map;

import com.zy.pelsatec.utils.PointReporter;

/**
 * Records app tracking points (page views, clicks, list fetches) through {@link PointReporter},
 * which queues them and uploads them in batches.
 */
public final class EventTracker {

    private EventTracker() {
    }

    /** Records an event without parameters. */
    public static void track(String eventType) {
        PointReporter.INSTANCE.reportEvent(eventType, null);
    }

    /** Records an event with its parameters. */
    public static void track(String eventType, Map<String, ?> params) {
        PointReporter.INSTANCE.reportEvent(eventType, asObjectMap(params));
    }

    /** Same as {@link #track(String)}. */
    public static void trackEvent(String eventType) {
        track(eventType);
    }

    /** Same as {@link #track(String, Map)}. */
    public static void trackEventWithParams(String eventType, Map<String, ?> params) {
        track(eventType, params);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asObjectMap(Map<String, ?> params) {
        return (Map<String, Object>) params;
    }
}
