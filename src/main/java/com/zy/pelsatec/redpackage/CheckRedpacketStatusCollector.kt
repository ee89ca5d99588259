/*
 * Forwards every red-packet status response a flow emits to the given GamResponseCallback,
 * unchanged and in emission order.
 */
package com.zy.pelsatec.redpackage

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.CheckRedPacketStatusResult
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CheckRedpacketStatusCollector(
    private val liveRequestCallback: GamResponseCallback<CheckRedPacketStatusResult>) : FlowCollector<GamResponse<CheckRedPacketStatusResult>> {
    /**
     * Called once per emitted value, and returns only after the callback's suspending post
     * completes.
     */
    override suspend fun emit(value: GamResponse<CheckRedPacketStatusResult>) =
        postResponse(value)

    private suspend fun postResponse(postValue: GamResponse<CheckRedPacketStatusResult>) {
        liveRequestCallback.postValue(postValue)
    }
}
