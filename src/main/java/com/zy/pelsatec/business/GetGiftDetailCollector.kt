/*
 * Passes each GamResponse<GiftWrapper> that a flow emits, unchanged, to a ToastResponseObserver
 * rather than a LifecycleResponseObserver, through its postValue.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetGiftDetailCollector<T>(
    private val liveRequestCallbackV2: ToastResponseObserver<GiftWrapper>
) : FlowCollector<GamResponse<GiftWrapper>> {

    override suspend fun emit(value: GamResponse<GiftWrapper>) {
        liveRequestCallbackV2.postValue(value)
    }
}
