/*
 * Sends the launch_app analytics event at most once while this object lives, using a synchronized
 * flag so that repeated calls do nothing.
 */
package app.launch

import analytics.core.event.report.model.AnalyticsEvent

object LaunchAppReporter {
    private var launched = false

    @Synchronized
    fun reportLaunch() {
        if (launched) {
            return
        }

        // The flag is set before reporting, so a report that throws is never retried.
        launched = true

        AnalyticsEvent("launch_app").apply {
            eventVersion = "2"
            params = null
        }.report("Convert:EventReporterV2")
    }
}
