/*
 * Sets one key/value entry of a party's room metadata via setRoomMetadataByAdmin and reports the
 * outcome to the observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import kotlinx.coroutines.flow.catch

class SetRoomMetadataAction(
    private val model: VoicePartyViewModel,
    private val partyId: Long,
    private val key: String,
    private val value: String,
    private val liveRequestCallbackV2: ToastResponseObserver<Empty>
) {
    suspend fun collectSetRoomMetadata() {
        // The handler posts code -1000 and swallows the exception, so collectSetRoomMetadata
        // completes normally on a failed request.
        val errorHandler = SetRoomMetadataErrorHandler(liveRequestCallbackV2)
        model.partyRepository.setRoomMetadataByAdmin(partyId, key, value)
            .catch {
                errorHandler.handle(it)
            }
            .collect(
                SetRoomMetadataResponseCollector(liveRequestCallbackV2)
            )
    }
}
