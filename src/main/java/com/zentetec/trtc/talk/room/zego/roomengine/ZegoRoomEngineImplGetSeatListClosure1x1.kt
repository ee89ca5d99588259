/*
 * Handles errors thrown by the seat-list flow by printing the stack trace only.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.SeatDatas
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 座位列表流异常处理：只打印异常
 */
internal class ZegoRoomEngineImplGetSeatListClosure1x1 :
    suspend (FlowCollector<GamResponse<SeatDatas>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<SeatDatas>>, e: Throwable) {
        // No callback is held here, so a flow failure never reaches the seat-list caller; only the
        // collector path reports results.
        e.printStackTrace()
    }
}
