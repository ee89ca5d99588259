/*
 * Forwards each check-in response that a flow emits to a lifecycle observer, so the flow can be
 * collected straight into it.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.SignInResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class CheckInCollector<T>(private val liveRequestCallback: LifecycleResponseObserver<SignInResponse>):
    FlowCollector<GamResponse<SignInResponse>> {
    override suspend fun emit(value: GamResponse<SignInResponse>) {
        // The whole GamResponse is posted as received, without checking its contents.
        liveRequestCallback.postValue(value)
    }
}
