/*
 * Catches an exception thrown while fetching FateMatchData and reports it to the supplied
 * ToastResponseObserver, so the observer gets a failure code and message.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.FateMatchData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Flow error handler: reports the failure with code -1000.
internal class ChatViewModelQueryFateMatchDataFlow1Closure1x1(private val liveRequestCallbackV2: ToastResponseObserver<FateMatchData>) :
    suspend (FlowCollector<GamResponse<FateMatchData>>, Throwable) -> Unit {
    /**
     * Nothing is emitted to the collector here, so downstream collectors get no GamResponse for
     * the failed request.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<FateMatchData>>, e: Throwable){
        // Every failure posts the same code -1000, so observers can tell errors apart only by the
        // message HttpManager builds from the exception.
        liveRequestCallbackV2.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
