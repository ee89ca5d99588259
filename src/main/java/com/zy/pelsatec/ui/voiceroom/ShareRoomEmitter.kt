/*
 * Relays each share-room response, unchanged, to the toast observer via postValue. In shareRoom,
 * exceptions are handled by catch before this collector, so it only receives emitted responses.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.ToastResponseObserver
import kotlinx.coroutines.flow.FlowCollector

class ShareRoomEmitter(
    private val liveRequestCallback: ToastResponseObserver<Empty>,
) : FlowCollector<GamResponse<Empty>> {

    private suspend fun postResponse(response: GamResponse<Empty>) {
        liveRequestCallback.postValue(response)
    }

    override suspend fun emit(response: GamResponse<Empty>) {
        postResponse(response)
    }
}
