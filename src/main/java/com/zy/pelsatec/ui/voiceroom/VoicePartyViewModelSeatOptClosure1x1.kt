/*
 * Handles errors for seat-operation requests whose flow carries empty-bodied responses; any thrown
 * error becomes a posted failure.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class VoicePartyViewModelSeatOptClosure1x1(
    private val liveRequestCallback: ResponseLiveData<Empty>,
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    /**
     * Posts -1000 and the HttpManager message; collector receives no value.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
