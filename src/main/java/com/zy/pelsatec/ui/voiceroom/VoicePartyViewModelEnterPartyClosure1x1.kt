/*
 * Turns an error thrown by a VoiceRoomInfo enter-party request flow into an error posted to a
 * ToastResponseObserver; its parameters match the action that kotlinx Flow.catch takes.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed request as error code -1000 with the network error message
internal class VoicePartyViewModelEnterPartyClosure1x1(
    private val liveRequestCallback: ToastResponseObserver<VoiceRoomInfo>
) : suspend (FlowCollector<GamResponse<VoiceRoomInfo>>, Throwable) -> Unit {
    /**
     * Every Throwable type gives the same code, so only the message tells failures apart.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<VoiceRoomInfo>>, e: Throwable) {
        // Nothing is emitted to collector, so the observer learns of the failure only through this
        // post.
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
