/*
 * Turns any Throwable from the order flow into an error post on the AlipayOrderEntity LiveData, in
 * the form Flow.catch expects.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelCreateNobleOrderClosure1x1(private val liveRequestCallback: ResponseLiveData<AlipayOrderEntity>) :
    suspend (FlowCollector<GamResponse<AlipayOrderEntity>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<AlipayOrderEntity>>, e: Throwable) {
        // The collector is ignored, so the flow ends without a value; observers get code -1000 and
        // HttpManager's message.
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
