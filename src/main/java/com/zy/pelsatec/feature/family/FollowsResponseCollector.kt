/*
 * Flow collector that forwards each follow-list response unchanged to the observer. Emit just
 * delegates to postResponse, so success and error codes reach the observer exactly as received.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse
import kotlinx.coroutines.flow.FlowCollector

class FollowsResponseCollector<T>(private val callback: LifecycleResponseObserver<GetTargetUsersResponse>) :
    FlowCollector<GamResponse<GetTargetUsersResponse>> {
    override suspend fun emit(value: GamResponse<GetTargetUsersResponse>) {
        postResponse(value)
    }

    suspend fun postResponse(response: GamResponse<GetTargetUsersResponse>) {
        callback.postValue(response)
    }

}
