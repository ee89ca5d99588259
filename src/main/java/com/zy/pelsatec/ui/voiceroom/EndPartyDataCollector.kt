/*
 * Adapts a lifecycle response observer into a flow collector for voice room info, posting each
 * emitted response to it unchanged.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

class EndPartyDataCollector<T>(private val liveRequestCallback: LifecycleResponseObserver<VoiceRoomInfo>) : FlowCollector<GamResponse<VoiceRoomInfo>> {

    suspend fun postResponse(response: GamResponse<VoiceRoomInfo>) = liveRequestCallback.postValue(response)

    /**
     * Called once for each emitted item, in the order the flow emits them.
     */
    override suspend fun emit(value: GamResponse<VoiceRoomInfo>) { postResponse(value) }
}
