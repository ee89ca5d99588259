/*
 * Forwards each emitted value, cast to GamResponse<PriviegeJump>, to a ResponseLiveData without
 * inspecting it.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.business.PriviegeJump
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

class PrivilegeActiveEmitter<T>(private val callback: ResponseLiveData<PriviegeJump>) : FlowCollector<T> {

    suspend fun emitResponse(response: GamResponse<PriviegeJump>) {
        callback.postValue(response)
    }

    /**
     * Erasure means only the GamResponse class is checked; any other value throws
     * ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        emitResponse(value as GamResponse<PriviegeJump>)
    }
}
