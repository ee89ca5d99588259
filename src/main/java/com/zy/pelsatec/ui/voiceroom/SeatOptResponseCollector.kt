/*
 * Collects the seat-operation flow and posts every emitted GamResponse unchanged to the
 * LifecycleResponseObserver, one post per value.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

class SeatOptResponseCollector<T>(private val callback: LifecycleResponseObserver<Empty>) :
    FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        callback.postValue(value)
    }
}
