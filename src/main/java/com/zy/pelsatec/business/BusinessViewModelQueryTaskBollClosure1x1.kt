/*
 * Handles errors in a TaskBollData flow. When invoked with the collector and the thrown error, it
 * emits nothing further and reports code -1000 plus HttpManager's message through the
 * ToastResponseObserver.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelQueryTaskBollClosure1x1(private val liveRequestCallbackV2: ToastResponseObserver<TaskBollData>) :
    suspend (FlowCollector<GamResponse<TaskBollData>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<TaskBollData>>, e: Throwable) {
        liveRequestCallbackV2.postValue(
            -1000, HttpManager.instance.toErrorMessage(e)
        )
    }
}
