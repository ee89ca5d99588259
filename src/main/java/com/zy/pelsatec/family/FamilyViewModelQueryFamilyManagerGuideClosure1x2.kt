/*
 * Collector for the manager-guide request flow: each GamResponse<Empty> is passed straight to the
 * callback, so consumers read the outcome from the response itself.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyManagerGuideClosure1x2(
    private val liveRequestCallback: ResponseLiveData<Empty>
) : FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        liveRequestCallback.postValue(value)
    }
}
