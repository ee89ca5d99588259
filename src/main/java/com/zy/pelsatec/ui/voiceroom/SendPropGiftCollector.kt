/*
 * Terminal collector for a flow of send-prop-gift responses. Each emitted value is posted
 * unchanged to the observer, which receives failures and successes alike because no result code is
 * checked here.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.SendGiftResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Forwards each send-prop-gift response to the callback.
class SendPropGiftCollector(
    val liveRequestCallback: ToastResponseObserver<SendGiftResponse>
) : FlowCollector<GamResponse<SendGiftResponse>> {
    suspend fun postResponse(response: GamResponse<SendGiftResponse>) {
        liveRequestCallback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<SendGiftResponse>) {
        postResponse(value)
    }
}
