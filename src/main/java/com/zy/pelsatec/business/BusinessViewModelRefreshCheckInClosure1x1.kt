/*
 * Handles errors in a SignInResponse flow. The collector argument goes unused, and the error is
 * turned into HttpManager's message and posted with code -1000 to the held ResponseLiveData.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.SignInResponse
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelRefreshCheckInClosure1x1(private val liveRequestCallback: ResponseLiveData<SignInResponse>) :
    suspend (FlowCollector<GamResponse<SignInResponse>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<SignInResponse>>, e: Throwable) {
        liveRequestCallback.postValue(
            -1000, HttpManager.instance.toErrorMessage(e)
        )
    }
}
