/*
 * Turns an error thrown by a VoicePartyResponse family party list request flow into a posted error
 * response; its parameters match the action that kotlinx Flow.catch takes.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyResponse
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed request as error code -1000 with the network error message
internal class VoicePartyViewModelGetFamilyPartyListClosure1x1(
    private val liveRequestCallback: ResponseLiveData<VoicePartyResponse>
) : suspend (FlowCollector<GamResponse<VoicePartyResponse>>, Throwable) -> Unit {
    /**
     * Every Throwable type gives the same code, so only the message tells failures apart.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<VoicePartyResponse>>, e: Throwable) {
        // Nothing is emitted to collector, so observers learn of the failure only through this
        // post.
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
