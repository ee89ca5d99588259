/*
 * Uploads a room's online time through the view model's party repository and sends every outcome
 * to one observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import kotlinx.coroutines.flow.catch

internal class OnlineTimeUpload internal constructor(private val model: VoicePartyViewModel, private val roomId: String, private val dataNum: Int, private val liveRequestCallback: ToastResponseObserver<Empty>) {

    /**
     * catch only handles upstream failures, so it must come before collect; an exception thrown
     * inside OnlineTimeCollector itself is not routed to the error handler.
     */
    suspend fun upload() = model.partyRepository.uploadPartyOnlineTime(roomId, dataNum)
            .catch {  OnlineTimeErrorHandler(liveRequestCallback).handle(it) }.collect(OnlineTimeCollector(liveRequestCallback))

}
