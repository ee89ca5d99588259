/*
 * Collects a VoicePartyResponse flow: each emitted response, success or error alike, is pushed to
 * the wrapped ResponseLiveData in the order the flow emits them.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyResponse
import kotlinx.coroutines.flow.FlowCollector

class RecentPartyResponseSink(
    private val liveData: ResponseLiveData<VoicePartyResponse>,
) : FlowCollector<GamResponse<VoicePartyResponse>> {

    suspend fun postResponse(response: GamResponse<VoicePartyResponse>) {
        liveData.postValue(response)
    }

    /**
     * Delegates to postResponse so both entry points share one path.
     */
    override suspend fun emit(value: GamResponse<VoicePartyResponse>) {
        postResponse(value)
    }
}
