/*
 * Collects RedpackDetail responses from a flow and posts each one unchanged to the wrapped
 * ResponseLiveData.
 */
package com.zy.pelsatec.redpackage

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.family.RedpackDetail
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class RedPacketSnatchedListEmitter(
    private val callback: ResponseLiveData<RedpackDetail>
) : FlowCollector<GamResponse<RedpackDetail>> {

    suspend fun emitResponse(response: GamResponse<RedpackDetail>) {
        callback.postValue(response)
    }

    /**
     * Flow entry point; delegates to emitResponse, which does the posting.
     */
    override suspend fun emit(value: GamResponse<RedpackDetail>) {
        emitResponse(value)
    }

}
