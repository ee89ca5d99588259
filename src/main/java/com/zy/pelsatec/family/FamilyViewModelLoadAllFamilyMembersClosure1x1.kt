/*
 * Error action for the family-member list flow, shaped like the handler Flow.catch accepts. It
 * posts code -1000 and the HttpManager.toErrorMessage text to the ResponseLiveData, leaving the
 * collector unused so no replacement list is emitted.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelLoadAllFamilyMembersClosure1x1(
    private val liveRequestCallback: ResponseLiveData<FamilyMembers>
) : suspend (FlowCollector<GamResponse<FamilyMembers>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<GamResponse<FamilyMembers>>,
        throwable: Throwable
    ) {
        liveRequestCallback.postValue(-1000, HttpManager.toErrorMessage(throwable))
        HttpManager.toErrorMessage(throwable)
    }
}
