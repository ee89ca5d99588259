/*
 * Passes each end-party response carrying VoiceRoomInfo to a LifecycleResponseObserver, unchanged.
 * emit delegates to emitResponse, which is not a suspend function, so it can also be called
 * outside a coroutine.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

class EndParty0Collector(
    private val callback: LifecycleResponseObserver<VoiceRoomInfo>,
) : FlowCollector<GamResponse<VoiceRoomInfo>> {
    override suspend fun emit(value: GamResponse<VoiceRoomInfo>) {
        emitResponse(value)
    }

    fun emitResponse(response: GamResponse<VoiceRoomInfo>) {
        callback.postValue(response)
    }
}
