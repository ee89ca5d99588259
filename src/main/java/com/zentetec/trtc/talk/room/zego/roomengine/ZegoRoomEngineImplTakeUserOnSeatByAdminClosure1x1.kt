/*
 * Catch handler for the admin take-seat flow that only prints the stack trace. It emits nothing
 * and calls no callback, so the failure is not reported onward here.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ZegoRoomEngineImplTakeUserOnSeatByAdminClosure1x1 :
    suspend (FlowCollector<GamResponse<Empty?>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty?>>, e: Throwable) {
        e.printStackTrace()
    }
}
