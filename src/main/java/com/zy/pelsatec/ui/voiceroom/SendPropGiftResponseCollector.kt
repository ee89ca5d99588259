/*
 * Forwards every prop gift response the flow emits, unchanged, to the observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.SendGiftResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class SendPropGiftResponseCollector(
    private val liveRequestCallback: ToastResponseObserver<SendGiftResponse>
): FlowCollector<GamResponse<SendGiftResponse>> {
    suspend fun postResponse(response: GamResponse<SendGiftResponse>) {
        liveRequestCallback.postValue(response)
    }
    /**
     * Runs once per emission in the collecting coroutine; if postValue throws, the exception
     * escapes collect instead of reaching the upstream catch.
     */
    override suspend fun emit(value: GamResponse<SendGiftResponse>) {
        postResponse(value)
    }
}
