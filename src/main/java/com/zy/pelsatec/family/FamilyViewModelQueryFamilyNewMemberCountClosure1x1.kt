/*
 * Catch action for the new-member-count request flow, whose payload is the Count model; failures
 * reach the callback instead of the downstream collector.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/** Flow catch handler: reports the failure to the callback as error code -1000. */
internal class FamilyViewModelQueryFamilyNewMemberCountClosure1x1(
    private val liveRequestCallback: ResponseLiveData<Count>
) : suspend FlowCollector<GamResponse<Count>>.(Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Count>>, e: Throwable) {
        // Code -1000 is posted with HttpManager's message for the exception, and no value is
        // emitted afterwards.
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
