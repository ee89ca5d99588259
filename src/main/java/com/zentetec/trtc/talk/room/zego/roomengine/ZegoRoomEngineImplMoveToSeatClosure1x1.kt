/*
 * Handles a thrown move-to-seat request by printing its stack trace.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.Applies
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * [ZegoRoomEngineImpl] moveToSeat：协程失败监听，仅 [Throwable.printStackTrace]。
 */
internal class ZegoRoomEngineImplMoveToSeatClosure1x1 :
    suspend (FlowCollector<GamResponse<Applies>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Applies>>, e: Throwable) {
        // No callback is held here, so the caller gets no result for a thrown request.
        e.printStackTrace()
    }
}
