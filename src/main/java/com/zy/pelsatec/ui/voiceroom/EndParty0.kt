/*
 * Sends the same end-party repository request as endParty but reports through EndParty0Collector
 * and endParty0ErrorHandler. Because it is a private top-level function, it can only be called
 * from within this file.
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
private fun VoicePartyViewModel.endParty0(
    partyId: Long,
    roomId: String,
    anchorId: String,
    liveRequestCallback: LifecycleResponseObserver<VoiceRoomInfo>
) {
    viewModelScope.launch {
        partyRepository.endParty(partyId, roomId, anchorId)
            .catch {
                endParty0ErrorHandler(
                    it,
                    liveRequestCallback
                )
            }
            .collect(EndParty0Collector(liveRequestCallback))
    }
}
