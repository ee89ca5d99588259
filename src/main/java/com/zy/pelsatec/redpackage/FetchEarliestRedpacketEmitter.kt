/*
 * Collects CheckRedPacketStatusResult responses and posts each one unchanged to the wrapped
 * ResponseLiveData, in the same way as the status check emitter.
 */
package com.zy.pelsatec.redpackage

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.family.CheckRedPacketStatusResult
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FetchEarliestRedpacketEmitter(
    private val callback: ResponseLiveData<CheckRedPacketStatusResult>
) : FlowCollector<GamResponse<CheckRedPacketStatusResult>> {

    suspend fun emitResponse(response: GamResponse<CheckRedPacketStatusResult>) {
        callback.postValue(response)
    }

    /**
     * Flow entry point; delegates to emitResponse so both paths post the same way.
     */
    override suspend fun emit(value: GamResponse<CheckRedPacketStatusResult>) {
        emitResponse(value)
    }

}
