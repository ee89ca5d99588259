/*
 * Catch handler for the remote-request flow that only prints the exception. It emits nothing and
 * notifies no callback, so the caller hears nothing of the failure.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ZegoRoomEngineImplResponseRemoteRequestClosure2x1 :
    suspend (FlowCollector<GamResponse<Empty?>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty?>>, e: Throwable) {
        e.printStackTrace()
    }
}
