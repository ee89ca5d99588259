/*
 * Maps a failure of the check-in flow to an error post on the SignInResponse LiveData, with the
 * same two parameters as the action Flow.catch takes.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.SignInResponse
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelDoCheckInClosure1x1(private val liveRequestCallback: ResponseLiveData<SignInResponse>) :
    suspend (FlowCollector<GamResponse<SignInResponse>>, Throwable) -> Unit {

    /**
     * The collector parameter goes unused, so the failure is reported only through the LiveData,
     * as code -1000 with HttpManager's message.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<SignInResponse>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
