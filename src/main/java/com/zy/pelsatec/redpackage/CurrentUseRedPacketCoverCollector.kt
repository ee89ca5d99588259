/*
 * Bridges a flow of CoverData responses to a ResponseLiveData: each emitted GamResponse, whatever
 * its outcome, is handed unchanged to postValue.
 */
package com.zy.pelsatec.redpackage

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.family.CoverData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class CurrentUseRedPacketCoverCollector(private val liveRequestCallback: ResponseLiveData<CoverData>) : FlowCollector<GamResponse<CoverData>> {
    override suspend fun emit(value: GamResponse<CoverData>) {
        postResponse(value)
    }

    /**
     * No filtering or mapping happens here, so observers see exactly what the flow produced.
     */
    private fun postResponse(response: GamResponse<CoverData>) {
        liveRequestCallback.postValue(response)
    }
}
