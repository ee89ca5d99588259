/*
 * Collects a flow of GamResponse<Empty> results: emit passes each value unchanged to postResponse,
 * which posts it to the ToastResponseObserver supplied at construction, with nothing filtered.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class UploadPartyOnlineTimeEmitter(
    private val callback: ToastResponseObserver<Empty>
) : FlowCollector<GamResponse<Empty>> {
    suspend fun postResponse(response: GamResponse<Empty>) {
        callback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }

}
