/*
 * Handles a failed family-statistics flow by posting code -1000 and a message built from the
 * exception by HttpManager to the shared response LiveData.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyStatistiscClosure1x2(
    private val liveRequestCallback: ResponseLiveData<DataWrap>,
) : suspend (FlowCollector<GamResponse<DataWrap>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<DataWrap>>, e: Throwable) {
        // Observers get this as an error response, and nothing is emitted to the collector.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.toErrorMessage(e)
        )
        HttpManager.instance.toErrorMessage(e)
    }
}
