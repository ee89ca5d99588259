/*
 * Collects heartbeat responses and discards each one. NO_OP can be shared because the collector
 * holds no state.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SingHeartbeatCollector : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        handleHeartbeatResponse(value)
    }

    // Heartbeat responses are ignored.
    private fun handleHeartbeatResponse(response: GamResponse<Empty>) = Unit

    companion object {
        val NO_OP = SingHeartbeatCollector()
    }
}
