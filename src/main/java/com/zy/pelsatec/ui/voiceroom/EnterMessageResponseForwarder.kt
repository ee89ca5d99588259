/*
 * Collects a flow of Empty-bodied responses and hands each one to the supplied ResponseLiveData.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class EnterMessageResponseForwarder<T>(private val liveData: ResponseLiveData<Empty>) :
    FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(response: GamResponse<Empty>) {
        // Only the response code and message can carry meaning here, since the body type is Empty.
        liveData.postValue(response)
    }
}
