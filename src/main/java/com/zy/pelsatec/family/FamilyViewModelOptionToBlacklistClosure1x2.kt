/*
 * Acts as the collector that hands every Empty-typed response of a flow to the held
 * ResponseLiveData.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelOptionToBlacklistClosure1x2(private val liveRequestCallback: ResponseLiveData<Empty>) :
    FlowCollector<GamResponse<Empty>> {
    /**
     * No filtering happens here, so failed responses are posted as well as successful ones.
     */
    override suspend fun emit(value: GamResponse<Empty>) {
        liveRequestCallback.postValue(value)
    }


}
