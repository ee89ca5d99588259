/*
 * Stateless collector shared by every party-number route; each emitted response is handed to
 * RouteResultAction on the main thread.
 */
package com.zy.pelsatec.base

import com.drake.net.utils.runMain
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

object RouteResultCollector : FlowCollector<GamResponse<VoiceRoomInfo>> {
    override suspend fun emit(value: GamResponse<VoiceRoomInfo>) {
        runMain(RouteResultAction(value))
    }
}
