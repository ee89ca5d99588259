/*
 * Flow collector that hands every response the flow emits straight to the observer, one postValue
 * call per emission, with no filtering or transformation.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class SeatOptResponseCollector(
    private val liveRequestCallback: LifecycleResponseObserver<Empty>
): FlowCollector<GamResponse<Empty>> {
    suspend fun postResponse(response: GamResponse<Empty>) {
        liveRequestCallback.postValue(response)
    }
    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }
}
