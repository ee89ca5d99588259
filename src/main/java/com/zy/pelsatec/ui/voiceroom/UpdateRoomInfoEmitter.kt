/*
 * Acts as a flow collector for GamResponse<Empty> results: emit hands every value, unchanged, to
 * postResponse, which posts it to the ResponseLiveData given at construction.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class UpdateRoomInfoEmitter(
    private val callback: ResponseLiveData<Empty>
) : FlowCollector<GamResponse<Empty>> {
    suspend fun postResponse(response: GamResponse<Empty>) {
        callback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }
}
