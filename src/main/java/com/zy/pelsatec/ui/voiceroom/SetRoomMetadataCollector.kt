/*
 * Terminal collector for room metadata responses. emit delegates to postResponse, which posts each
 * value to the observer unchanged and does not check the result code.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Forwards each room metadata response to the callback.
class SetRoomMetadataCollector(
    val liveRequestCallback: ToastResponseObserver<Empty>
) : FlowCollector<GamResponse<Empty>> {
    suspend fun postResponse(response: GamResponse<Empty>) {
        liveRequestCallback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }
}
