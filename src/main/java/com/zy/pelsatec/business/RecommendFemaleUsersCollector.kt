/*
 * Forwards each Visitors response that a flow emits to a lifecycle observer, so the flow can be
 * collected straight into it.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.Visitors
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class RecommendFemaleUsersCollector<T>(private val liveRequestCallbackV2: LifecycleResponseObserver<Visitors>) :
    FlowCollector<GamResponse<Visitors>> {
    override suspend fun emit(value: GamResponse<Visitors>) {
        // The response is posted as received, whatever its contents.
        liveRequestCallbackV2.postValue(value)
    }
}
