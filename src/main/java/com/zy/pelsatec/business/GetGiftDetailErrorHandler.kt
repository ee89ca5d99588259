/*
 * Turns a failure in the GiftWrapper flow into an error post on the ToastResponseObserver. It has
 * the receiver-and-Throwable shape of a Flow catch action, and it posts code -1000 with
 * HttpManager's message.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.ToastResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetGiftDetailErrorHandler(
    private val liveRequestCallbackV2: ToastResponseObserver<GiftWrapper>
) : suspend FlowCollector<GamResponse<GiftWrapper>>.(Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<GiftWrapper>>, throwable: Throwable) {
        liveRequestCallbackV2.postValue(-1000, HttpManager.instance.errorMessage(throwable))
    }
}
