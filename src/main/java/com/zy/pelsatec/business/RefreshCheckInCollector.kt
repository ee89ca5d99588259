/*
 * Acts as the flow collector for sign-in responses, posting each emitted value to the lifecycle
 * observer, the same observer type its error counterpart posts to.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.SignInResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class RefreshCheckInCollector(
    private val liveRequestCallback: LifecycleResponseObserver<SignInResponse>
) : FlowCollector<GamResponse<SignInResponse>> {

    override suspend fun emit(value: GamResponse<SignInResponse>) {
        liveRequestCallback.postValue(value)
    }

}
