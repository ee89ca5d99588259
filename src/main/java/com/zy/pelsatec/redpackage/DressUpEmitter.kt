/*
 * Collects dress-up responses, whose payload is Empty, and posts each one unchanged to the wrapped
 * ResponseLiveData.
 */
package com.zy.pelsatec.redpackage

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class DressUpEmitter(
    private val callback: ResponseLiveData<Empty>
) : FlowCollector<GamResponse<Empty>> {

    suspend fun emitResponse(response: GamResponse<Empty>) {
        callback.postValue(response)
    }

    /**
     * Flow entry point; only delegates to emitResponse.
     */
    override suspend fun emit(value: GamResponse<Empty>) {
        emitResponse(value)
    }

}
