/*
 * Handles a failure of the report-family-active flow by reporting it through the callback, without
 * emitting a replacement value downstream.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelReportFamilyActiveClosure1x1(
    private val liveRequestCallback: ResponseLiveData<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    /**
     * Posts code -1000 with HttpManager's message for e. The collector is not used, so nothing
     * more is emitted.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.toErrorMessage(e)
        )
    }
}
