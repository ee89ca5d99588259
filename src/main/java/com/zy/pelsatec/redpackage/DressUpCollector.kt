/*
 * Passes every dress-up response with an Empty payload from a flow to the given
 * GamResponseCallback, unchanged and in emission order.
 */
package com.zy.pelsatec.redpackage

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DressUpCollector(
    private val liveRequestCallback: GamResponseCallback<Empty>) : FlowCollector<GamResponse<Empty>> {
    /**
     * Suspends until the callback's post finishes.
     */
    override suspend fun emit(value: GamResponse<Empty>) =
        postResponse(value)

    private suspend fun postResponse(postValue: GamResponse<Empty>) {
        liveRequestCallback.postValue(postValue)
    }
}
