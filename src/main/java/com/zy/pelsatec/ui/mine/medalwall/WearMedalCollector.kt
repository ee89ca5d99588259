/*
 * Sends every Empty-typed response a collected flow emits to the observer unchanged, with one post
 * per value.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class WearMedalCollector(
    private val liveRequestCallback: ToastResponseObserver<Empty>) :
    FlowCollector<GamResponse<Empty>> {

    /**
     * The post is not suspending, so it completes before emit returns.
     */
    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }

    private fun postResponse(response: GamResponse<Empty>) {
        liveRequestCallback.postValue(response)
    }
}
