/*
 * Posts every GamResponse the order flow emits straight to the AlipayOrderEntity LiveData, leaving
 * any code or data checks to its observers.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelCreateNobleOrderClosure1x2(private val liveRequestCallback: ResponseLiveData<AlipayOrderEntity>): FlowCollector<GamResponse<AlipayOrderEntity>> {
    override suspend fun emit(response: GamResponse<AlipayOrderEntity>) {
        liveRequestCallback.postValue(response)
    }
}
