/*
 * Acts as the collector for a flow of Visitors responses, passing each emitted response unchanged
 * to the ResponseLiveData it was constructed with.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.Visitors
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelQueryFameleVisitorsClosure1x3(private val liveRequestCallbackV2: ResponseLiveData<Visitors>) :
    FlowCollector<GamResponse<Visitors>> {
    override suspend fun emit(it: GamResponse<Visitors>) {
        liveRequestCallbackV2.postValue(it)
    }
}
