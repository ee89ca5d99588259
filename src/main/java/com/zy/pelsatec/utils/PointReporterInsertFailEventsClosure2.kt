/*
 * Wraps a retry of failed point-event writes as a suspend block over a CoroutineScope: it passes
 * the list to PointReporter.insertBatchFor, then logs how many events were retried.
 */
package com.zy.pelsatec.utils

import com.zy.gamlib.base.db.dao.PointEvent
import com.zy.gamlib.base.utils.LogUtils2
import kotlinx.coroutines.CoroutineScope

/**
 * 重试写入失败的埋点
 */
internal class PointReporterInsertFailEventsClosure2(
    private val filterList: MutableList<PointEvent>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PointReporter.insertBatchFor(filterList)
        // Runs only after the insert returns; if insertBatchFor throws, nothing is logged.
        LogUtils2.log("PointReporter","insertBatchToDatabase retry:${filterList.size}")
    }
}
