/*
 * Turns an exception from the heart-rank response flow into an error posted on the held callback;
 * invoke has the suspend receiver-lambda shape that Flow.catch expects for its action.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/** Flow catch handler: reports the failure to the callback as error code -1000. */
internal class FamilyViewModelQueryFamilyBeatingHeartRankClosure1x1(
    private val liveRequestCallback: ResponseLiveData<FamilyHeartBeatRank>
) : suspend FlowCollector<GamResponse<FamilyHeartBeatRank>>.(Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyHeartBeatRank>>, e: Throwable) {
        e.printStackTrace()
        // Nothing is emitted through the collector, so after this post the caught flow ends
        // without another value.
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
