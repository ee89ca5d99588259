/*
 * Acts as the flow's collector: each emitted value is passed unchanged to the callback through
 * postResponse, so the callback sees every response in emission order.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import kotlinx.coroutines.flow.FlowCollector

class MuteResponseCollector<T>(private val callback: GamResponseCallback<Empty>) : FlowCollector<GamResponse<Empty>> {
    suspend fun postResponse(response: GamResponse<Empty>) {
        callback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }
}
