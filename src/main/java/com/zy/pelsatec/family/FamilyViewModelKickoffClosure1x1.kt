/*
 * Error action for the kick-off flow, typed like the handler that Flow.catch takes. It reports the
 * Throwable as code -1000 plus the HttpManager.toErrorMessage text, and no value is emitted
 * downstream.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelKickoffClosure1x1(
    private val liveRequestCallback: ResponseLiveData<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector : FlowCollector<GamResponse<Empty>>, throwable: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.toErrorMessage(throwable))
    }
}
