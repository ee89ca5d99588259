/*
 * Passes each medal-share response that a flow emits straight to the observer it holds, with no
 * filtering or transformation.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.MedalShareItem
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MedalShareCollector(
    private val liveRequestCallback: ToastResponseObserver<MedalShareItem>) :
    FlowCollector<GamResponse<MedalShareItem>> {

    /**
     * Called once per value by the collecting coroutine; the post finishes before emit returns and
     * the flow continues.
     */
    override suspend fun emit(value: GamResponse<MedalShareItem>) {
        postResponse(value)
    }

    private fun postResponse(response: GamResponse<MedalShareItem>) {
        liveRequestCallback.postValue(response)
    }
}
