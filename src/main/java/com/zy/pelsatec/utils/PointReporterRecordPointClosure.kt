/*
 * Suspend block that writes a batch of point events through PointReporter.insertBatchFor, logs the
 * batch size, then clears PointReporter.insertRunning.
 */
package com.zy.pelsatec.utils

import com.zy.gamlib.base.db.dao.PointEvent
import com.zy.gamlib.base.utils.LogUtils2
import kotlinx.coroutines.CoroutineScope

/**
 * 批量写入埋点，结束后释放写入标记
 */
internal class PointReporterRecordPointClosure(
    private val events: ArrayList<PointEvent>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            PointReporter.insertBatchFor(events)
            LogUtils2.log(
                "PointReporter",
                "insertBatchToDatabase full:${events.size}"
            )
        }finally {
            // Cleared in finally so the flag goes back to false even when the insert throws;
            // otherwise it would stay true.
            PointReporter.insertRunning = false
        }
    }
}
