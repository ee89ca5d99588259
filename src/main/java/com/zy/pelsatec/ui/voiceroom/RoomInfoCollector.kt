/*
 * Adapts a flow collector to a LifecycleResponseObserver: each GamResponse<Empty> that the flow
 * emits is posted to that observer unchanged.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class RoomInfoCollector internal constructor(private val liveRequestCallback: LifecycleResponseObserver<Empty>) : FlowCollector<GamResponse<Empty>> {
     override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }

    private fun postResponse(response: GamResponse<Empty>) {
        // Posting is the only effect; nothing is filtered or stored between emissions.
        liveRequestCallback.postValue(response)
    }
}
