/*
 * Handles a thrown admin lock-seat request by printing its stack trace.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.Applies
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * [ZegoRoomEngineImpl] lockSeatByAdmin：协程失败时仅 `e.printStackTrace()`。
 */
internal class ZegoRoomEngineImplLockSeatByAdminClosure1x1 :
    suspend (FlowCollector<GamResponse<Applies>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Applies>>, e: Throwable) {
        // The collector is unused and no callback is held, so no result is reported.
        e.printStackTrace()
    }
}
