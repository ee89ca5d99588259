package com.zy.pelsatec.ui.voiceroom.floatwindow

import com.drake.net.utils.runMain
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Singleton collector, so every emitted upload response shares one handler with no per-call state.
 */
object ReportCollector : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        handleResponse(value)
    }

    private fun handleResponse(response: GamResponse<Empty>) {
        // Each response is wrapped and passed to runMain rather than handled inline.
        runMain(PartyEasyFloatReportClosure1x1x1x2x1(response))
    }
}
