/*
 * Final collector for a flow of Empty-payload responses: emit hands each value to postResponse,
 * which posts it to the callback unchanged.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import kotlinx.coroutines.flow.FlowCollector

class QueryCreateFamilyConditionResponseCollector<T>(
    private val callback: GamResponseCallback<Empty>,
 ) : FlowCollector<GamResponse<Empty>> {
    suspend fun postResponse(response: GamResponse<Empty>) {
        callback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }
}
