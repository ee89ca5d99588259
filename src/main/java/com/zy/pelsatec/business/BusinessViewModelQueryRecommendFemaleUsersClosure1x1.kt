/*
 * Handles a failed Visitors flow. When invoked with the flow's collector and the thrown error, it
 * ignores the collector and posts code -1000 with HttpManager's message for the error.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.Visitors
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelQueryRecommendFemaleUsersClosure1x1(private val liveRequestCallbackV2: ResponseLiveData<Visitors>) :
    suspend (FlowCollector<GamResponse<Visitors>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Visitors>>, e: Throwable) {
        liveRequestCallbackV2.postValue(
            -1000, HttpManager.instance.toErrorMessage(e)
        )
    }
}
