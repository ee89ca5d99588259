/*
 * Forwards each switch-room-type response carrying VoiceRoomInfo to a LifecycleResponseObserver
 * unchanged. SwitchRoomTypeCatchBlock reports thrown errors to the same observer type.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

class SwitchRoomTypeCollector(private val liveRequestCallback: LifecycleResponseObserver<VoiceRoomInfo>) :
    FlowCollector<GamResponse<VoiceRoomInfo>> {
    /**
     * The response goes on whole, whatever its resultCode.
     */
    suspend fun postResponse(response: GamResponse<VoiceRoomInfo>) {
        liveRequestCallback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<VoiceRoomInfo>) {
        postResponse(value)
    }
}
