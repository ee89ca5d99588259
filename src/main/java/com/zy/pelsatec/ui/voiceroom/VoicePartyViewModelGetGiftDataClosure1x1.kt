/*
 * Turns an exception from a GamResponse<GiftResourceResponse> flow into an error result on a
 * ToastResponseObserver. Its type has the shape of the suspend FlowCollector.(Throwable) -> Unit
 * action that Flow.catch accepts.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.GiftResourceResponse
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed request to the callback with the generic error code -1000
class VoicePartyViewModelGetGiftDataClosure1x1(
    private val liveRequestCallback: ToastResponseObserver<GiftResourceResponse>
) : suspend (FlowCollector<GamResponse<GiftResourceResponse>>, Throwable) -> Unit {
    /**
     * The collector is never used, so no fallback value is emitted downstream. The error text
     * comes from the shared HttpManager.instance.toErrorMessage(e).
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<GiftResourceResponse>>, e: Throwable) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.toErrorMessage(e),
        )
    }

}
