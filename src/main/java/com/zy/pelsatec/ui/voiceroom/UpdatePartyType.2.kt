package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.catch

suspend fun updatePartyType(
    model: VoicePartyViewModel,
    partyId: Long,
    type: Int,
    liveRequestCallback: LifecycleResponseObserver<Empty>,
) {
    // Exceptions raised before or during emission upstream end in the catch below.
    model.repository.updatePartyType(partyId,type)
        .catch {
            // Reported as code -1000 with the error message, and the flow completes normally.
            liveRequestCallback.postValue(-1000, HttpManager.errorMessage( it))
        }
        .collect(
            UpdatePartyTypeEmitter(
                liveRequestCallback,
            ),
        )
}
