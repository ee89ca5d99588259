/*
 * Saves recorded point events through PointReporter and logs their count.
 */
package com.zy.pelsatec.utils

import app.clientlog.BaseLog
import com.zy.gamlib.base.db.dao.PointEvent

suspend fun saveRecordedPoints(events: ArrayList<PointEvent>) {
    try {
        PointReporter.saveEvents(events)
        BaseLog.logTagged(
            "PointReporter",
            "insertBatchToDatabase full:${events.size}"
        )

    } finally {
        // Clears the insert-running flag even when saving throws.
        PointReporter.setInsertRunning(false)
    }
}
