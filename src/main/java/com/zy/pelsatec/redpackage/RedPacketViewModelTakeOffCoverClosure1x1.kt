/*
 * Error handler shaped like a flow catch operator for taking off a cover: it turns the Throwable
 * into a message through HttpManager and posts it with code -1000 to the Empty LiveData.
 */
package com.zy.pelsatec.redpackage

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RedPacketViewModelTakeOffCoverClosure1x1(
    private val liveRequestCallback: ResponseLiveData<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        val errorMsg = HttpManager.instance.toErrorMessage(e)
        // The exception stops here, so observers see only this code and message, never the
        // Throwable itself.
        liveRequestCallback.postValue(-1000, errorMsg)
        HttpManager.instance.toErrorMessage(e)
    }
}
