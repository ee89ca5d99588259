/*
 * Turns an error thrown by an Empty-bodied request flow into a posted error response; its
 * parameters match the action that kotlinx Flow.catch takes.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed request as error code -1000 with the network error message
internal class VoicePartyViewModelEnterMessageClosure1x1(
    private val liveRequestCallback: ResponseLiveData<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    /**
     * Every Throwable type gives the same code, so only the message tells failures apart.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        // Nothing is emitted to collector, so observers learn of the failure only through this
        // post.
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
