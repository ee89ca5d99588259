/*
 * Handles an exception from the seat-list flow by printing its stack trace; no callback is held or
 * invoked here.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.SeatDatas
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetSeatListErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<GamResponse<SeatDatas>>,
        throwable: Throwable,
    ) {
        throwable.printStackTrace()
    }
}
