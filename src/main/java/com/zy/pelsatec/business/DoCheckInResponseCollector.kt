/*
 * Acts as the flow's collector for SignInResponse results, passing each emitted GamResponse
 * directly to the observer without reading or changing its content.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.SignInResponse
import kotlinx.coroutines.flow.FlowCollector

class DoCheckInResponseCollector(private val liveRequestCallback: LifecycleResponseObserver<SignInResponse>) :
    FlowCollector<GamResponse<SignInResponse>> {
    override suspend fun emit(value: GamResponse<SignInResponse>) {
        liveRequestCallback.postValue(value)
    }
}
