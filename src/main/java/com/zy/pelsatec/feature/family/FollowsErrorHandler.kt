/*
 * Flow catch handler for follow-list requests: it converts the thrown error into a message via
 * HttpManager and posts it with code -1000 to the callback. The collector argument is not used, so
 * nothing is emitted downstream.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FollowsErrorHandler(private val callback: LifecycleResponseObserver<GetTargetUsersResponse>) :
    suspend (FlowCollector<GamResponse<GetTargetUsersResponse>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<GamResponse<GetTargetUsersResponse>>,
        error: Throwable
    ) {
        val message = HttpManager.instance.errorMessage(error)
        callback.postValue(-1000, message)
    }
}
