/*
 * Handles an exception thrown by a GamResponse<Empty> flow: shaped like a Flow.catch action, it
 * turns the exception into a message via HttpManager.instance and posts it with code -1000 to
 * liveRequestCallback.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class VoicePartyViewModelUpdateRoomInfoClosure1x1(
    private val liveRequestCallback: ResponseLiveData<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        liveRequestCallback.postValue(
            -1000, HttpManager.instance.toErrorMessage(
                e
            )
        )
    }
}
