/*
 * Passes each GamResponse<CheckRedPacketStatusResult> a send red packet flow emits to the
 * callback, as soon as it is emitted.
 */
package com.zy.pelsatec.redpackage

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.CheckRedPacketStatusResult
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SendRedPacketCollector(
    private val callback: GamResponseCallback<CheckRedPacketStatusResult>
) : FlowCollector<GamResponse<CheckRedPacketStatusResult>> {
    /**
     * The response's code is not checked here, so the callback receives every value, in emission
     * order.
     */
    override suspend fun emit(value: GamResponse<CheckRedPacketStatusResult>) {
        callback.postValue(value)
    }
}
