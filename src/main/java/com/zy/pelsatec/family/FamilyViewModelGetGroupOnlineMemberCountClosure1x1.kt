/*
 * Handles a failed online-member-count flow with a signature that matches the error action
 * Flow.catch takes. It prints the stack trace, then posts code -1000 with the
 * HttpManager.toErrorMessage text, emitting nothing to the collector.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelGetGroupOnlineMemberCountClosure1x1(
    private val liveRequestCallback: ResponseLiveData<OnlineCount>
) : suspend (FlowCollector<GamResponse<OnlineCount>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector : FlowCollector<GamResponse<OnlineCount>>,throwable: Throwable) {
        throwable.printStackTrace()
        liveRequestCallback.postValue(-1000, HttpManager.toErrorMessage(throwable))
    }
}
