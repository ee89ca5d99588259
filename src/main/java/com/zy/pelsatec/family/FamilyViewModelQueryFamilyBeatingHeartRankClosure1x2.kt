/*
 * Collector side of the heart-rank request: each GamResponse the flow emits is handed as is to the
 * held callback, whatever its status.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyBeatingHeartRankClosure1x2(
    private val liveRequestCallback: ResponseLiveData<FamilyHeartBeatRank>
) : FlowCollector<GamResponse<FamilyHeartBeatRank>> {

    override suspend fun emit(value: GamResponse<FamilyHeartBeatRank>) {
        liveRequestCallback.postValue(value)
    }
}
