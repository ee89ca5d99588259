/*
 * Passes every room-info response a flow emits straight to a toast-style observer, unchanged, so a
 * collect call needs no extra code.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

class PartyInfoCollector(private val callback: ToastResponseObserver<VoiceRoomInfo>) : FlowCollector<GamResponse<VoiceRoomInfo>> {
    override suspend fun emit(value: GamResponse<VoiceRoomInfo>) {
        callback.postValue(value)
    }
}
