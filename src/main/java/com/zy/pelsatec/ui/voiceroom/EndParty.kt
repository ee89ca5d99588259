/*
 * Requests the end of a party in viewModelScope. Each VoiceRoomInfo response goes to
 * EndPartyCollector and any upstream exception goes to endPartyErrorHandler, and both post to the
 * same observer.
 */
package com.zy.pelsatec.ui.voiceroom

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 结束派对接口
 */
fun VoicePartyViewModel.endParty(
    partyId: Long,
    roomId: String,
    anchorId: String,
    liveRequestCallback: LifecycleResponseObserver<VoiceRoomInfo>
) {
    viewModelScope.launch {
        // No flowOn is applied, so the repository flow runs in viewModelScope's context rather
        // than on IO.
        partyRepository.endParty(partyId, roomId, anchorId)
            .catch {
                endPartyErrorHandler(
                    it,
                    liveRequestCallback
                )
            }
            .collect(EndPartyCollector(liveRequestCallback))
    }
}
