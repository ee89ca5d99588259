/*
 * Collects the room-info responses of a room-type switch and passes each one, unchanged, to a
 * lifecycle observer via postValue. It makes one call per emitted value and leaves any status
 * handling to the observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.FlowCollector

class SwitchRoomTypeEmitter(
    private val liveRequestCallback: LifecycleResponseObserver<VoiceRoomInfo>,
) : FlowCollector<GamResponse<VoiceRoomInfo>> {

    private suspend fun postResponse(response: GamResponse<VoiceRoomInfo>) {
        liveRequestCallback.postValue(response)
    }

    override suspend fun emit(response: GamResponse<VoiceRoomInfo>) {
        postResponse(response)
    }
}
