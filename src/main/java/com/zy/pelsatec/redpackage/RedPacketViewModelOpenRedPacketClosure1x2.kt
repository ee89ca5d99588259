/*
 * Failure handler with the shape of a flow catch block. It posts code -1000 and HttpManager's
 * message for the throwable to the OpenRedPacket callback, then prints the stack trace.
 */
package com.zy.pelsatec.redpackage

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.family.OpenRedPacket
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RedPacketViewModelOpenRedPacketClosure1x2(
    private val liveRequestCallback: ResponseLiveData<OpenRedPacket>
) : suspend (FlowCollector<GamResponse<OpenRedPacket>>, Throwable) -> Unit {

    /**
     * Nothing is emitted to the collector, so only the callback reports the error.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<OpenRedPacket>>, e: Throwable) {
        val manager = HttpManager
        liveRequestCallback.postValue(-1000, manager.toErrorMessage(e))
        e.printStackTrace()
    }

}
