/*
 * Turns a flow failure into an error result: its type matches the action Flow.catch expects, and
 * invoking it posts code -1000 with HttpManager's message for the exception to
 * liveRequestCallbackV2.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class VoicePartyViewModelSyncSeatClosure1x1(
    private val liveRequestCallbackV2: ResponseLiveData<Empty>,
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        liveRequestCallbackV2.postValue(
            -1000,
            HttpManager.instance.toErrorMessage(e)
        )
    }
}
