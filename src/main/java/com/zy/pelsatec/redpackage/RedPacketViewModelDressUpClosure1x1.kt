/*
 * Failure handler with the shape of a flow catch block for dress-up requests. It posts code -1000
 * and HttpManager's message for the throwable to the callback.
 */
package com.zy.pelsatec.redpackage

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RedPacketViewModelDressUpClosure1x1(
    private val liveRequestCallback: ResponseLiveData<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    /**
     * It prints no stack trace, and nothing is emitted to the collector.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        val manager = HttpManager
        liveRequestCallback.postValue(-1000, manager.toErrorMessage(e))
        manager.toErrorMessage(e)
    }

}
