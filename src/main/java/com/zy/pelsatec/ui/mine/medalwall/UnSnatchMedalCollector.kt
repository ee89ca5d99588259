/*
 * Relays each Empty-typed response that a flow emits to the observer it holds, one post per value,
 * without inspecting or changing it.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UnSnatchMedalCollector(
    private val liveRequestCallback: ToastResponseObserver<Empty>) :
    FlowCollector<GamResponse<Empty>> {

    /**
     * Runs once for each emitted value in the collecting coroutine.
     */
    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }

    private fun postResponse(response: GamResponse<Empty>) {
        liveRequestCallback.postValue(response)
    }
}
