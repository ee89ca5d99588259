/*
 * Bridges a flow of Available responses to a ResponseLiveData: each emitted GamResponse, whatever
 * its outcome, is handed unchanged to postValue.
 */
package com.zy.pelsatec.redpackage

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.family.Available
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class AvailableDiamondCollector(private val liveRequestCallback: ResponseLiveData<Available>) : FlowCollector<GamResponse<Available>> {
    override suspend fun emit(value: GamResponse<Available>) {
        postResponse(value)
    }

    /**
     * No filtering or mapping happens here, so observers see exactly what the flow produced.
     */
    private fun postResponse(response: GamResponse<Available>) {
        liveRequestCallback.postValue(response)
    }
}
