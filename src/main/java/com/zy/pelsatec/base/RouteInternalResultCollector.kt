package com.zy.pelsatec.base

import android.app.Activity
import com.drake.net.utils.runMain
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Carries the route arguments so each emitted response can be handled by
 * RouteInternalResultAction.
 */
class RouteInternalResultCollector(
    private val needExit: Boolean,
    private val top: Activity,
    private val partyId: Long,
    private val roomId: String,
    private val anchor: Boolean,
    private val from: Int,
    private val shareUser: String
) : FlowCollector<GamResponse<VoiceRoomInfo>> {
    override suspend fun emit(value: GamResponse<VoiceRoomInfo>) {
        // The result is handed to runMain rather than handled inside emit, so the collector only
        // builds the action and passes the arguments through unchanged.
        runMain(
            RouteInternalResultAction(
                response = value,
                needExit = needExit,
                top = top,
                partyId = partyId,
                roomId = roomId,
                anchor = anchor,
                from = from,
                shareUser = shareUser
            )
        )
    }
}
