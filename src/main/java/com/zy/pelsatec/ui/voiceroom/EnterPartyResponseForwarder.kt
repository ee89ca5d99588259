/*
 * Collects a flow of VoiceRoomInfo responses for entering a party and hands each one to the
 * supplied ToastResponseObserver.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

class EnterPartyResponseForwarder<T>(private val liveData: ToastResponseObserver<VoiceRoomInfo>) :
    FlowCollector<GamResponse<VoiceRoomInfo>> {
    override suspend fun emit(response: GamResponse<VoiceRoomInfo>) {
        // The response is posted as received, with no check of its code or data, so failures reach
        // the observer too.
        liveData.postValue(response)
    }
}
