/*
 * Forwards each open-red-packet response from a flow to the given GamResponseCallback, unchanged
 * and in emission order.
 */
package com.zy.pelsatec.redpackage

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.OpenRedPacket
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class OpenRedPacketCollector(
    private val liveRequestCallback: GamResponseCallback<OpenRedPacket>) : FlowCollector<GamResponse<OpenRedPacket>> {
    /**
     * Returns only once the callback's post completes.
     */
    override suspend fun emit(value: GamResponse<OpenRedPacket>) =
        postResponse(value)

    private suspend fun postResponse(postValue: GamResponse<OpenRedPacket>) {
        liveRequestCallback.postValue(postValue)
    }


}
