/*
 * Forwards each value a flow emits, cast to GamResponse<Empty>, to a ResponseLiveData without
 * changing it.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

class ActivityCheckEmitter<T>(private val callback: ResponseLiveData<Empty>) : FlowCollector<T> {

    suspend fun emitResponse(
        response: GamResponse<Empty>,
    ) {
        callback.postValue(response)
    }

    /**
     * Only the GamResponse class is checked at run time; any other value throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        emitResponse(value as GamResponse<Empty>)
    }
}
