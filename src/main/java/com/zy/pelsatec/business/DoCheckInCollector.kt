/*
 * Passes each GamResponse<SignInResponse> that a flow emits, unchanged, to the
 * LifecycleResponseObserver<SignInResponse> held in the constructor, by calling its postValue.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.SignInResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DoCheckInCollector<T>(
    private val liveRequestCallback: LifecycleResponseObserver<SignInResponse>
) : FlowCollector<GamResponse<SignInResponse>> {

    override suspend fun emit(value: GamResponse<SignInResponse>) {
        liveRequestCallback.postValue(value)
    }
}
