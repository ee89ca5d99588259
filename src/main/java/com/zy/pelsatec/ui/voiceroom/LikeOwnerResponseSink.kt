/*
 * Acts as the collector for a like-owner request flow, handing every emitted response to a
 * ToastResponseObserver through its postValue.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class LikeOwnerResponseSink(
    private val liveData: ToastResponseObserver<Empty>,
) : FlowCollector<GamResponse<Empty>> {

    suspend fun postResponse(response: GamResponse<Empty>) {
        liveData.postValue(response)
    }

    /**
     * The flow calls this for each value; it only delegates, so postResponse holds the single
     * posting step.
     */
    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }
}
