/*
 * Sends a prop gift request with the given JSON body; emitted responses and upstream failures both
 * reach one observer typed for SendGiftResponse.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.SendGiftResponse
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

class SendPropGiftAction(
    private val model: VoicePartyViewModel,
    private val body: JSONObject,
    private val liveRequestCallback: ToastResponseObserver<SendGiftResponse>
) {
    suspend fun collectSendPropGift() {
        val errorHandler = SendPropGiftErrorHandler(liveRequestCallback)
        model.partyRepository
        .sendPropGift(body)
        .catch {
            // catch sits before collect, so it covers only the repository flow, not
            // SendPropGiftResponseCollector.
            errorHandler.handle(it)
        }
        .collect(
            SendPropGiftResponseCollector(liveRequestCallback)
        )
    }
}
