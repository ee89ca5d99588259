/*
 * Passes each Empty-typed response of a flow on to the held ResponseLiveData.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelMuteClosure1x2(private val liveRequestCallback: ResponseLiveData<Empty>) :
    FlowCollector<GamResponse<Empty>> {
    /**
     * The response is posted exactly as received. Its status and body are not checked here.
     */
    override suspend fun emit(value: GamResponse<Empty>) {
        liveRequestCallback.postValue(value)
    }

}
