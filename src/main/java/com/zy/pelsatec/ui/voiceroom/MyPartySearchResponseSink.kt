/*
 * Collects a flow of VoicePartyList responses and posts each one unchanged to the given
 * ResponseLiveData; no filtering or transformation happens here.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyList
import kotlinx.coroutines.flow.FlowCollector

class MyPartySearchResponseSink(
    private val liveData: ResponseLiveData<VoicePartyList>,
) : FlowCollector<GamResponse<VoicePartyList>> {

    /**
     * Can be called without a flow and has the same effect as emit.
     */
    suspend fun postResponse(response: GamResponse<VoicePartyList>) {
        liveData.postValue(response)
    }

    override suspend fun emit(value: GamResponse<VoicePartyList>) {
        postResponse(value)
    }
}
