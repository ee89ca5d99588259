/*
 * Catch action for the manager-guide request flow, whose response payload is the Empty model; the
 * callback is fixed at construction.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/** Flow catch handler: reports the failure to the callback as error code -1000. */
internal class FamilyViewModelQueryFamilyManagerGuideClosure1x1(
    private val liveRequestCallback: ResponseLiveData<Empty>
) : suspend FlowCollector<GamResponse<Empty>>.(Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        // The collector receiver is ignored, so no fallback value is emitted and the flow
        // completes after the error is posted.
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
