/*
 * Provides one shared statistics manager whose enable switch and event tracking calls do nothing
 * and keep no state.
 */
package com.zy.pelsatec.manager;

public class NoopStatsManager {

    public static final NoopStatsManager INSTANCE = new NoopStatsManager();

    public static NoopStatsManager getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
    }

    public void trackEvent(String eventType, String eventId, String label, float value) {
    }
}
