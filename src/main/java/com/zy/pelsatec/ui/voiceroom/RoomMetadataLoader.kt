/*
 * Fetches admin room metadata for a party and key, and posts both results and upstream failures to
 * one observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.MetaData
import kotlinx.coroutines.flow.catch

suspend fun VoicePartyViewModel.loadRoomMetadata(
    partyId: Long,
    key: String,
    liveRequestCallbackV2: ToastResponseObserver<MetaData>
) {
    partyRepository.getRoomMetadataByAdmin(partyId, key)
        .catch { e ->
            // -1000 marks a failed request flow
            liveRequestCallbackV2.postValue(-1000, HttpManager.instance.errorMessage(e))
        }
        .collect { liveRequestCallbackV2.postValue(it) }
}
