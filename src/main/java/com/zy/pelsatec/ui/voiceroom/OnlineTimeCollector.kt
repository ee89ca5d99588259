/*
 * Adapts a flow collector to a ToastResponseObserver: each GamResponse<Empty> that the flow emits
 * is posted to that observer unchanged.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class OnlineTimeCollector internal constructor(private val liveRequestCallback: ToastResponseObserver<Empty>) : FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }

    private fun postResponse(response: GamResponse<Empty>) {
        // Posting is the only effect, and the collector keeps no state of its own.
        liveRequestCallback.postValue(response)
    }
}
