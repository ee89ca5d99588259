/*
 * Terminal collector for a flow of seat operation responses: emit passes each value through
 * postResponse to the live data.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Forwards each seat operation response to the live data.
class SeatOptCollector(val liveData: ResponseLiveData<Empty>) : FlowCollector<GamResponse<Empty>> {
    suspend fun postResponse(response: GamResponse<Empty>) {
        // Failed responses are posted unchanged too, because no result code is checked here.
        liveData.postValue(response)
    }

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }
}
