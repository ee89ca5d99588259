/*
 * Forwards every response emitted by the flow to the callback: emit delegates to postResponse,
 * which passes the value on untouched, so results arrive in emission order.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import kotlinx.coroutines.flow.FlowCollector

class PositionChangeResponseCollector<T>(
    private val callback: GamResponseCallback<Empty>,
 ) : FlowCollector<GamResponse<Empty>> {
    suspend fun postResponse(response: GamResponse<Empty>) {
        callback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }
}
