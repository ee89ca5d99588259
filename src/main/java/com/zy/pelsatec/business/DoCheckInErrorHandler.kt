/*
 * Turns a failure in the SignInResponse flow into an error post on the observer that the matching
 * collector feeds. It has the receiver-and-Throwable shape of a Flow catch action and ignores the
 * collector. It posts code -1000 with HttpManager's message.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.SignInResponse
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DoCheckInErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<SignInResponse>
) : suspend FlowCollector<GamResponse<SignInResponse>>.(Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<SignInResponse>>, throwable: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(throwable))
    }
}
