/*
 * Forwards each blacklist-removal response that a flow emits into a ResponseLiveData, so observers
 * of that live data receive it.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class BlackListRemoveResponseSink(
    private val liveData: ResponseLiveData<Empty>,
) : FlowCollector<GamResponse<Empty>> {

    /**
     * Both emit and direct callers end here, so either route posts the same value.
     */
    suspend fun postResponse(response: GamResponse<Empty>) {
        liveData.postValue(response)
    }

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }
}
