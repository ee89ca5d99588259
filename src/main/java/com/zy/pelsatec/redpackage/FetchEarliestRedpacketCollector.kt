/*
 * Forwards each response for the earliest red packet to the given GamResponseCallback unchanged;
 * it carries the same CheckRedPacketStatusResult type as the status request.
 */
package com.zy.pelsatec.redpackage

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.CheckRedPacketStatusResult
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FetchEarliestRedpacketCollector(
    private val liveRequestCallback: GamResponseCallback<CheckRedPacketStatusResult>) : FlowCollector<GamResponse<CheckRedPacketStatusResult>> {
    /**
     * Called once per emitted value, in order.
     */
    override suspend fun emit(value: GamResponse<CheckRedPacketStatusResult>) =
        postResponse(value)

    private suspend fun postResponse(postValue: GamResponse<CheckRedPacketStatusResult>) {
        liveRequestCallback.postValue(postValue)
    }


}
