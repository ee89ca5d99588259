/*
 * Handles failures of blacklist removal: an error thrown by the flow is reported to a
 * ResponseLiveData rather than propagated.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class VoicePartyViewModelRemoveFromBlackListClosure1x1(
    private val liveRequestCallback: ResponseLiveData<Empty>,
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    /**
     * Posts code -1000 plus HttpManager's text for e, the same pair every error handler here uses.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
