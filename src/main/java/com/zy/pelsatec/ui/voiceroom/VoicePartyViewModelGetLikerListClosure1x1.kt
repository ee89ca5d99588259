/*
 * Turns an exception from a GamResponse<LiveRoomResponse> flow into an error result on a
 * ResponseLiveData. Its type has the shape of the suspend FlowCollector.(Throwable) -> Unit action
 * that Flow.catch accepts.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.LiveRoomResponse
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed request to the callback with the generic error code -1000
class VoicePartyViewModelGetLikerListClosure1x1(
    private val liveRequestCallback: ResponseLiveData<LiveRoomResponse>
) : suspend (FlowCollector<GamResponse<LiveRoomResponse>>, Throwable) -> Unit {
    /**
     * The collector is never used, so no fallback value is emitted downstream. The error text
     * comes from the shared HttpManager.instance.toErrorMessage(e).
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<LiveRoomResponse>>, e: Throwable) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.toErrorMessage(e),
        )
    }

}
