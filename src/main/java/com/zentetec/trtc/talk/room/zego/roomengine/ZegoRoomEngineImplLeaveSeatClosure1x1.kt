package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.Applies
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * [ZegoRoomEngineImpl] leaveSeat：协程失败监听，仅打印堆栈。
 */
internal class ZegoRoomEngineImplLeaveSeatClosure1x1 :
    suspend (FlowCollector<GamResponse<Applies>>, Throwable) -> Unit {

    /**
     * The error is only printed, so a thrown leaveSeat request never reaches the ActionCallback.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Applies>>, e: Throwable) {
        e.printStackTrace()
    }
}
