/*
 * Handles failures of the my-party search flow, turning the caught throwable into an error entry
 * on a ResponseLiveData of VoicePartyList.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyList
import kotlinx.coroutines.flow.FlowCollector

internal class VoicePartyViewModelSearchMyPartyClosure1x1(
    private val liveRequestCallback: ResponseLiveData<VoicePartyList>,
) : suspend (FlowCollector<GamResponse<VoicePartyList>>, Throwable) -> Unit {

    /**
     * Uses the two-argument postValue with code -1000 and HttpManager's message, unlike the sinks,
     * which post whole responses.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<VoicePartyList>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
