/*
 * Sends a gift request with the given JSON body and routes emitted responses and upstream failures
 * to one observer.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.SendGiftResponse
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

class SendGiftAction(
    private val model: VoicePartyViewModel,
    private val body: JSONObject,
    private val liveRequestCallback: ToastResponseObserver<SendGiftResponse>
) {
    suspend fun collectSendGift() {
        val errorHandler = SendGiftErrorHandler(liveRequestCallback)
        model.partyRepository
        .sendGift(body)
        .catch {
            // The failure is swallowed after posting, so collectSendGift returns normally instead
            // of throwing.
            errorHandler.handle(it)
        }
        .collect(
            SendGiftResponseCollector(liveRequestCallback)
        )
    }
}
