/*
 * Saves a batch of point events again through PointReporter, then logs the retried batch size.
 */
package com.zy.pelsatec.utils

import app.clientlog.BaseLog
import com.zy.gamlib.base.db.dao.PointEvent

suspend fun insertFailEventsRetry(
    filterList: List<PointEvent>,
) {

    PointReporter.saveEvents(filterList)
    BaseLog.logTagged("PointReporter", "insertBatchToDatabase retry:${filterList.size}")
}
