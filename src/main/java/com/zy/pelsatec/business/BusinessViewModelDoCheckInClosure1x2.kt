/*
 * Collects the check-in flow by posting each SignInResponse wrapper to the LiveData unchanged, so
 * observers get both the code and any data.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.SignInResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelDoCheckInClosure1x2(private val liveRequestCallback: ResponseLiveData<SignInResponse>): FlowCollector<GamResponse<SignInResponse>>{
    override suspend fun emit(response: GamResponse<SignInResponse>) {
        liveRequestCallback.postValue(response)
    }
}
