/*
 * Collects a flow of VoiceRoomInfo responses for ending a party and hands each one to the supplied
 * ResponseLiveData.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

class EndPartyResponseForwarder<T>(private val liveData: ResponseLiveData<VoiceRoomInfo>) :
    FlowCollector<GamResponse<VoiceRoomInfo>> {
    override suspend fun emit(response: GamResponse<VoiceRoomInfo>) {
        // The response is posted as received, with no check of its code or data, so observers get
        // failures as well as successes.
        liveData.postValue(response)
    }
}
