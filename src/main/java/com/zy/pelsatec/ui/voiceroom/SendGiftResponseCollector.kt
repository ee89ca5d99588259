/*
 * Passes each gift response the flow emits unchanged to the observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.SendGiftResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class SendGiftResponseCollector(
    private val liveRequestCallback: ToastResponseObserver<SendGiftResponse>
): FlowCollector<GamResponse<SendGiftResponse>> {
    suspend fun postResponse(response: GamResponse<SendGiftResponse>) {
        liveRequestCallback.postValue(response)
    }
    /**
     * Called once per emitted value in the collecting coroutine, so an exception from postValue
     * escapes the collect call rather than reaching the upstream catch.
     */
    override suspend fun emit(value: GamResponse<SendGiftResponse>) {
        postResponse(value)
    }
}
