/*
 * Serves as the catch handler of the send-gift flow. Any exception thrown upstream becomes a
 * readable message through HttpManager and is posted with code -1000, so observers receive
 * failures through the same postValue channel as server replies.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.SendGiftResponse
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Catch block of the send-gift flow: reports the failure with code -1000.
internal class VoicePartyViewModelSendGiftClosure1x1(
    val liveRequestCallback: ToastResponseObserver<SendGiftResponse>
) : suspend (FlowCollector<GamResponse<SendGiftResponse>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<SendGiftResponse>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
