/*
 * Error handler shaped like a flow catch operator for Available responses: it turns the Throwable
 * into a message through HttpManager and posts that message with code -1000 to the LiveData.
 */
package com.zy.pelsatec.redpackage

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.family.Available
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RedPacketViewModelQueryAvailableDiamondClosure1x1(
    private val liveRequestCallback: ResponseLiveData<Available>
) : suspend (FlowCollector<GamResponse<Available>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Available>>, e: Throwable) {
        val errorMsg = HttpManager.instance.toErrorMessage(e)
        // The exception stops here, so observers see only this code and message, never the
        // Throwable itself.
        liveRequestCallback.postValue(-1000, errorMsg)
        HttpManager.instance.toErrorMessage(e)
    }
}
