/*
 * Collects OpenRedPacket responses from a flow and posts each one unchanged to the wrapped
 * ResponseLiveData.
 */
package com.zy.pelsatec.redpackage

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.family.OpenRedPacket
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class OpenRedPacketEmitter(
    private val callback: ResponseLiveData<OpenRedPacket>
) : FlowCollector<GamResponse<OpenRedPacket>> {

    suspend fun emitResponse(response: GamResponse<OpenRedPacket>) {
        callback.postValue(response)
    }

    /**
     * Flow entry point; delegates to emitResponse, which does the posting.
     */
    override suspend fun emit(value: GamResponse<OpenRedPacket>) {
        emitResponse(value)
    }

}
