/*
 * Failure handler with the shape of a flow catch block. It posts code -1000 and HttpManager's
 * message for the throwable to the status check callback, then prints the stack trace.
 */
package com.zy.pelsatec.redpackage

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.family.CheckRedPacketStatusResult
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RedPacketViewModelCheckRedpacketStatusClosure1x1(
    private val liveRequestCallback: ResponseLiveData<CheckRedPacketStatusResult>
) : suspend (FlowCollector<GamResponse<CheckRedPacketStatusResult>>, Throwable) -> Unit {

    /**
     * Nothing is emitted to the collector, so the error reaches observers only through the
     * callback.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<CheckRedPacketStatusResult>>, e: Throwable) {
        val manager = HttpManager
        liveRequestCallback.postValue(-1000, manager.toErrorMessage(e))
        e.printStackTrace()
    }

}
