/*
 * Passes each emitted metadata response, whose payload type is Empty, straight to the observer.
 * Success and failure codes both go through.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class RoomMetadataCollector(private val liveRequestCallbackV2: ToastResponseObserver<Empty>) :
    FlowCollector<GamResponse<Empty>> {
    /**
     * The observer alone interprets resultCode; nothing is filtered here.
     */
    suspend fun postResponse(response: GamResponse<Empty>) {
        liveRequestCallbackV2.postValue(response)
    }

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }
}
