/*
 * Bridges a RoomRecentMgs response flow to a ToastResponseObserver: each value the flow emits is
 * passed straight to its postValue.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.RoomRecentMgs
import kotlinx.coroutines.flow.FlowCollector

class RoomHistoryResponseSink(
    private val liveData: ToastResponseObserver<RoomRecentMgs>,
) : FlowCollector<GamResponse<RoomRecentMgs>> {

    /**
     * Holds the only interaction with liveData; the response object is passed on as received,
     * without unwrapping.
     */
    suspend fun postResponse(response: GamResponse<RoomRecentMgs>) {
        liveData.postValue(response)
    }

    override suspend fun emit(value: GamResponse<RoomRecentMgs>) {
        postResponse(value)
    }
}
