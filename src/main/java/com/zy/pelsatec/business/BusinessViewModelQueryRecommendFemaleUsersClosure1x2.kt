/*
 * Forwards each Visitors response that a flow emits to the held ResponseLiveData by calling its
 * postValue with the whole response.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.Visitors
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelQueryRecommendFemaleUsersClosure1x2(private val liveRequestCallbackV2: ResponseLiveData<Visitors>) :
    FlowCollector<GamResponse<Visitors>> {
    override suspend fun emit(it: GamResponse<Visitors>) {
        liveRequestCallbackV2.postValue(it)
    }
}
