/*
 * Passes each apply-to-take-seat response from a flow straight to a ToastResponseObserver,
 * unchanged.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class ApplyTakeSeatCollector(
    private val callback: ToastResponseObserver<Empty>,
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        emitResponse(value)
    }

    /**
     * This is not a suspend function, so code outside a coroutine can post a response the same way
     * emit does.
     */
    fun emitResponse(response: GamResponse<Empty>) {
        callback.postValue(response)
    }
}
