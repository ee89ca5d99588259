/*
 * Turns a flow error into a post on a ResponseLiveData<Empty>, and has the parameter shape of a
 * Flow.catch action.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ChatViewModelActivityCheckClosure1x1(
    private val liveRequestCallback: ResponseLiveData<Empty>,
) : suspend (FlowCollector<in GamResponse<Empty>>, Throwable) -> Unit {

    /**
     * Nothing is emitted to the collector; the callback gets code -1000 and the text that
     * toErrorMessage builds from e.
     */
    override suspend fun invoke(collector: FlowCollector<in GamResponse<Empty>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
