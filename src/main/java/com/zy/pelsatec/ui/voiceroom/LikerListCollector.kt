/*
 * Hands each GamResponse<LiveRoomResponse> that a collected Flow emits to a ResponseLiveData
 * unchanged. Nothing is filtered or transformed.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.LiveRoomResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class LikerListCollector(
    private val liveData: ResponseLiveData<LiveRoomResponse>
) : FlowCollector<GamResponse<LiveRoomResponse>> {

    override suspend fun emit(value: GamResponse<LiveRoomResponse>) {
        postResponse(value)
    }

    /**
     * Public, so a response can be posted directly along the same path that emit uses.
     */
    suspend fun postResponse(response: GamResponse<LiveRoomResponse>) {
        liveData.postValue(response)
    }
}
