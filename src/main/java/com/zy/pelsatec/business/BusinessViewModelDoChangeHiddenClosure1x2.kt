/*
 * Collects the hide request's flow, passing each GamResponse of Empty to the LiveData as is, so
 * observers read success from the response itself.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelDoChangeHiddenClosure1x2(private val liveRequestCallback: ResponseLiveData<Empty>): FlowCollector<GamResponse<Empty>>{
    override suspend fun emit(response: GamResponse<Empty>) {
        liveRequestCallback.postValue(response)
    }
}
