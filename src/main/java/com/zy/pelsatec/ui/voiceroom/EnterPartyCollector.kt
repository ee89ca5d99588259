/*
 * Passes each enter-party response carrying VoiceRoomInfo to a ToastResponseObserver, unchanged.
 * emit delegates to emitResponse, which is not a suspend function, so it can be called directly.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

class EnterPartyCollector(
    private val callback: ToastResponseObserver<VoiceRoomInfo>,
) : FlowCollector<GamResponse<VoiceRoomInfo>> {
    override suspend fun emit(value: GamResponse<VoiceRoomInfo>) {
        emitResponse(value)
    }

    fun emitResponse(response: GamResponse<VoiceRoomInfo>) {
        callback.postValue(response)
    }
}
