/*
 * Error action for the blacklist-member flow, typed like the Flow.catch handler. Any Throwable
 * becomes code -1000 with the HttpManager.toErrorMessage text posted to the ResponseLiveData, and
 * the collector is not used to emit a fallback.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelLoadBlackListMembersClosure1x1(
    private val liveRequestCallback: ResponseLiveData<BlackListMembers>
) : suspend (FlowCollector<GamResponse<BlackListMembers>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<GamResponse<BlackListMembers>>,
        throwable: Throwable
    ) {
        liveRequestCallback.postValue(-1000, HttpManager.toErrorMessage(throwable))
        HttpManager.toErrorMessage(throwable)
    }
}
