/*
 * Passes each enter-message response with an Empty body to a LifecycleResponseObserver, unchanged.
 * emit delegates to emitResponse, which is not a suspend function, so it can be called directly.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class EnterMessageCollector(
    private val callback: LifecycleResponseObserver<Empty>,
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        emitResponse(value)
    }

    fun emitResponse(response: GamResponse<Empty>) {
        callback.postValue(response)
    }
}
