/*
 * Catch handler for the seat-mode update flow that only prints the stack trace. Nothing is emitted
 * and no callback is told of the failure here.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ZegoRoomEngineImplUpdateRoomSeatModeByAdminClosure1x1 :
    suspend (FlowCollector<GamResponse<Empty?>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty?>>, e: Throwable) {
        e.printStackTrace()
    }
}
