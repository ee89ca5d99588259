/*
 * Hands each GamResponse<VoicePartyResponse> that a collected Flow emits to a ResponseLiveData
 * unchanged. Nothing is filtered or transformed.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyPartyListCollector(private val liveData: ResponseLiveData<VoicePartyResponse>) : FlowCollector<GamResponse<VoicePartyResponse>>{
    override suspend fun emit(value: GamResponse<VoicePartyResponse>) {
        postResponse(value)
    }

    /**
     * Public, so a response can be posted directly along the same path that emit uses.
     */
    suspend fun postResponse(response: GamResponse<VoicePartyResponse>) {
        liveData.postValue(response)
    }
}
