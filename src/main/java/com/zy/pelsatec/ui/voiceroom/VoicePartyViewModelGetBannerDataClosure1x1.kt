/*
 * Turns an error thrown by a banner request flow into a posted error response; its parameters
 * match the action that kotlinx Flow.catch takes.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.BannerResponse
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed request as error code -1000 with the network error message
internal class VoicePartyViewModelGetBannerDataClosure1x1(
    private val liveRequestCallback: ResponseLiveData<BannerResponse>
) : suspend (FlowCollector<GamResponse<BannerResponse>>, Throwable) -> Unit {
    /**
     * Every Throwable type gives the same code, so only the message tells failures apart.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<BannerResponse>>, e: Throwable) {
        // Nothing is emitted to collector, so observers learn of the failure only through this
        // post.
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
