/*
 * Handles a thrown admin kick-off-seat request by printing its stack trace.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.Applies
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * [ZegoRoomEngineImpl] kickUserOffSeatByAdmin：协程 catch 里仅 [Throwable.printStackTrace]。
 */
internal class ZegoRoomEngineImplKickUserOffSeatByAdminClosure1x1 :
    suspend (FlowCollector<GamResponse<Applies>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Applies>>, e: Throwable) {
        // The collector is not used and no ActionCallback is held, so the error stays in the log.
        e.printStackTrace()
    }
}
