/*
 * Catch action for the take-seat request flow that turns any upstream Throwable into a failure
 * posted to the observer with HttpManager's message. The collector is unused, so nothing replaces
 * the failed value.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class VoicePartyViewModelApplyTakeSeatEventClosure1x1(
    private val liveRequestCallbackV2: ToastResponseObserver<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, error: Throwable) {
        // Report the failure with the local error code -1000
        liveRequestCallbackV2.postValue(-1000, HttpManager.instance.toErrorMessage(error))
    }
}
