/*
 * Passes each seat-sync response from the flow straight to the lifecycle observer. emit only
 * delegates to the private postResponse, so any status handling is left to the observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

class SyncSeatEmitter(
    private val liveRequestCallback: LifecycleResponseObserver<Empty>,
) : FlowCollector<GamResponse<Empty>> {

    private suspend fun postResponse(response: GamResponse<Empty>) {
        liveRequestCallback.postValue(response)
    }

    override suspend fun emit(response: GamResponse<Empty>) {
        postResponse(response)
    }
}
