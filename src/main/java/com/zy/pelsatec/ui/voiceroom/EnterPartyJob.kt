/*
 * Enters the party with the given id through the view model's party repository and forwards each
 * emitted response to a toast observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.catch

suspend fun enterPartyJob(model: VoicePartyViewModel, partyId: Long, liveRequestCallback: ToastResponseObserver<VoiceRoomInfo>) {
    // Failures from upstream become code -1000 plus HttpManager's message, and the flow then ends
    // without rethrowing.
    model.partyRepository.enterParty(partyId)
            .catch { e ->
                liveRequestCallback.postValue(
                        -1000,
                        HttpManager.instance.errorMessage(e)
                )
            }.collect {
                liveRequestCallback.postValue(it)
            }
}
