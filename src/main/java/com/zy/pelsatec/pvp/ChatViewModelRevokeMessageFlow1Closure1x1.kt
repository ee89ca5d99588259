/*
 * Catches an exception thrown while revoking a message and reports it to the supplied
 * ToastResponseObserver, whose payload type is Empty because no data comes back.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Flow error handler: reports the failure with code -1000.
internal class ChatViewModelRevokeMessageFlow1Closure1x1(private val liveRequestCallbackV2: ToastResponseObserver<Empty>) :
    suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    /**
     * The collector gets no value, so the failure shows up only through the observer.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable){
        // Code -1000 is posted for every cause, and the HttpManager message carries the detail.
        liveRequestCallbackV2.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
