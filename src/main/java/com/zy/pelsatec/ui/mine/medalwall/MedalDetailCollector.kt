/*
 * Forwards every badge-detail response that a flow emits to the observer it was built with,
 * unchanged; a flow's collect calls emit once per value.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.BadgeDetailUIState
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MedalDetailCollector(
    private val liveRequestCallback: ToastResponseObserver<BadgeDetailUIState>) :
    FlowCollector<GamResponse<BadgeDetailUIState>> {

    /**
     * The response is never inspected, so every value is posted, whatever its content.
     */
    override suspend fun emit(value: GamResponse<BadgeDetailUIState>) {
        postResponse(value)
    }

    private fun postResponse(response: GamResponse<BadgeDetailUIState>) {
        liveRequestCallback.postValue(response)
    }
}
