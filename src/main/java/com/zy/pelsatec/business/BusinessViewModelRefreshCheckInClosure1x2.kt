/*
 * Collects a SignInResponse flow by posting each emitted response, as received, to the
 * ResponseLiveData supplied when the object was created.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.SignInResponse
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelRefreshCheckInClosure1x2(private val liveRequestCallback: ResponseLiveData<SignInResponse>) :
    FlowCollector<GamResponse<SignInResponse>> {
    override suspend fun emit(it: GamResponse<SignInResponse>) {
        liveRequestCallback.postValue(it)
    }
}
