/*
 * Forwards each available-diamond query response from a flow to the given GamResponseCallback of
 * Available, unchanged and in emission order.
 */
package com.zy.pelsatec.redpackage

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.Available
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class QueryAvailableDiamondCollector(
    private val liveRequestCallback: GamResponseCallback<Available>) : FlowCollector<GamResponse<Available>> {
    /**
     * Returns only once the callback's post completes.
     */
    override suspend fun emit(value: GamResponse<Available>) =
        postResponse(value)

    private suspend fun postResponse(postValue: GamResponse<Available>) {
        liveRequestCallback.postValue(postValue)
    }
}
