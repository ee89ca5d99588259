/*
 * Error handler shaped like a flow catch operator for sending a red packet: it turns the Throwable
 * into a message through HttpManager and posts it with code -1000 to the
 * CheckRedPacketStatusResult LiveData.
 */
package com.zy.pelsatec.redpackage

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.family.CheckRedPacketStatusResult
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RedPacketViewModelSendRedPackageClosure1x1(
    private val liveRequestCallback: ResponseLiveData<CheckRedPacketStatusResult>
) : suspend (FlowCollector<GamResponse<CheckRedPacketStatusResult>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<CheckRedPacketStatusResult>>, e: Throwable) {
        val errorMsg = HttpManager.instance.toErrorMessage(e)
        // Observers receive only this code and message, not the Throwable.
        liveRequestCallback.postValue(-1000, errorMsg)
        // Also writes the stack trace to standard error after the failure has been posted.
        e.printStackTrace()
    }
}
