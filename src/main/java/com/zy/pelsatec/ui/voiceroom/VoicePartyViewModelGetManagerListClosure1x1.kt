/*
 * Turns an exception from a GamResponse<Users> flow into an error result on a ResponseLiveData.
 * Its type has the shape of the suspend FlowCollector.(Throwable) -> Unit action that Flow.catch
 * accepts.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.Users
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed request to the callback with the generic error code -1000
class VoicePartyViewModelGetManagerListClosure1x1(
    private val liveRequestCallback: ResponseLiveData<Users>
) : suspend (FlowCollector<GamResponse<Users>>, Throwable) -> Unit {
    /**
     * The collector is never used, so no fallback value is emitted downstream. The error text
     * comes from the shared HttpManager.instance.toErrorMessage(e).
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Users>>, e: Throwable) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.toErrorMessage(e),
        )
    }

}
