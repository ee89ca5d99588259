/*
 * Runs as a suspend function on a coroutine scope, uploading a user's party online time and
 * handing each response to ReportCollector.
 */
package com.zy.pelsatec.ui.voiceroom.floatwindow

import com.zy.pelsatec.m.GlobalGamRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.u

internal class PartyEasyFloatReportClosure1x1x1(
    private val userId: String,
    private val dataNum: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting here suspends invoke until the upload flow completes.
        GlobalGamRepository.getInstance().uploadPartyOnlineTime(userId, dataNum)
            .u(PartyEasyFloatReportClosure1x1x1x1()).collect(ReportCollector)
    }
}
