/*
 * Hands each gift-send response to a ToastResponseObserver as it arrives, without inspecting it.
 * SendGiftCatchBlock covers thrown errors for the same observer type.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.SendGiftResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class SendGiftCollector(private val liveRequestCallback: ToastResponseObserver<SendGiftResponse>) :
    FlowCollector<GamResponse<SendGiftResponse>> {
    /**
     * Any resultCode, success or not, is posted unchanged.
     */
    suspend fun postResponse(response: GamResponse<SendGiftResponse>) {
        liveRequestCallback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<SendGiftResponse>) {
        postResponse(value)
    }
}
