/*
 * Collects each response from a flow and posts it unchanged into the given live data, whatever its
 * result code or data.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelDismissFamilyClosure1x2<T>(val liveRequestCallback : ResponseLiveData<Empty>) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        liveRequestCallback.postValue(value)
    }
}
