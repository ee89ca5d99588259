/*
 * Posts each metadata response the flow emits straight to the observer through postResponse, with
 * no filtering, so a flow emitting twice produces two posts.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class SetRoomMetadataResponseCollector(
    private val liveRequestCallback: ToastResponseObserver<Empty>
): FlowCollector<GamResponse<Empty>> {
    suspend fun postResponse(response: GamResponse<Empty>) {
        liveRequestCallback.postValue(response)
    }
    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }
}
