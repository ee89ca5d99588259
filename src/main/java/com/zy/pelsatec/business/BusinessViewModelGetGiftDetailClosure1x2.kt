/*
 * Collects the gift-detail flow, handing each emitted GamResponse of GiftWrapper to the
 * ToastResponseObserver as is.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelGetGiftDetailClosure1x2(private val liveRequestCallbackV2:ToastResponseObserver<GiftWrapper>): FlowCollector<GamResponse<GiftWrapper>> {
    override suspend fun emit(response: GamResponse<GiftWrapper>) {
        liveRequestCallbackV2.postValue(response)
    }
}
