/*
 * Forwards each snatched-list response, a RedpackDetail, from a flow to the given
 * GamResponseCallback, unchanged and in emission order.
 */
package com.zy.pelsatec.redpackage

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.RedpackDetail
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RedPacketSnatchedListCollector(
    private val liveRequestCallback: GamResponseCallback<RedpackDetail>) : FlowCollector<GamResponse<RedpackDetail>> {
    /**
     * Returns only once the callback's post completes.
     */
    override suspend fun emit(value: GamResponse<RedpackDetail>) =
        postResponse(value)

    private suspend fun postResponse(postValue: GamResponse<RedpackDetail>) {
        liveRequestCallback.postValue(postValue)
    }


}
