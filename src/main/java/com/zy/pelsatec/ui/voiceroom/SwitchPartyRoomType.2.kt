package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.catch

suspend fun switchPartyRoomType(
    model: VoicePartyViewModel,
    roomId: String,
    partyPlayType: Int,
    liveRequestCallback: LifecycleResponseObserver<VoiceRoomInfo>,
) {
    // The catch operator covers only upstream failures; an exception thrown inside the collector
    // still propagates.
    model.repository.switchPartyRoomType(roomId,partyPlayType)
        .catch {
            // Failures reach the same observer as successes, tagged with code -1000.
            liveRequestCallback.postValue(-1000, HttpManager.errorMessage( it))
        }
        .collect(
            SwitchRoomTypeEmitter(
                liveRequestCallback,
            ),
        )
}
