/*
 * Fetches room info by roomId and sends both results and upstream failures to one observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.catch

suspend fun VoicePartyViewModel.loadPartyInfo(
    roomId: String,
    liveRequestCallback: ToastResponseObserver<VoiceRoomInfo>
) {
    // Because catch comes before collect, it only handles errors from the repository flow, not
    // errors thrown inside the collector.
    partyRepository.getPartyInfo(roomId)
        .catch { e ->
            // -1000 marks a failed request flow
            liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
        }
        .collect(PartyInfoCollector(liveRequestCallback))
}
