package com.zy.pelsatec.family

import android.app.Activity
import com.drake.net.utils.runMain
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

internal class RouterRoomCollector(
    private val top: Activity,
    private val partyId: Long,
    private val roomId: String,
    private val anchor: Boolean,
    private val from: Int,
    private val shareUser: String
): FlowCollector<GamResponse<VoiceRoomInfo>> {

    /**
     * Each emitted response is wrapped, together with the navigation arguments, in a new closure
     * passed to runMain. The collector keeps no state, so every emission is handled on its own.
     */
    override suspend fun emit(response: GamResponse<VoiceRoomInfo>) {
        runMain(RouterRouterToFragmentLiveRoomInternalClosure1x2x1(response, top, partyId, roomId, anchor, from, shareUser))
    }
}
