/*
 * Forwards every Empty-typed response from a collected flow to the observer unchanged; emit does
 * nothing except call the private post helper.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SingleMedalCollector(
    private val liveRequestCallback: ToastResponseObserver<Empty>) :
    FlowCollector<GamResponse<Empty>> {

    /**
     * The value is posted as it arrives, with no check of its content.
     */
    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }

    private fun postResponse(response: GamResponse<Empty>) {
        liveRequestCallback.postValue(response)
    }
}
