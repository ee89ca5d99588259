/*
 * Reports a failure of the gift-detail flow through the ToastResponseObserver, in the suspend form
 * Flow.catch takes for its action.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelGetGiftDetailClosure1x1(private val liveRequestCallbackV2:ToastResponseObserver<GiftWrapper>) :
    suspend (FlowCollector<GamResponse<GiftWrapper>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<GiftWrapper>>, e: Throwable) {
        // Nothing reaches the collector; the observer is given code -1000 and the message built by
        // HttpManager from the Throwable.
        liveRequestCallbackV2.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
