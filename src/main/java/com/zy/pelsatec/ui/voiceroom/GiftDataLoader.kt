/*
 * Fetches gift data for one anchorId from the view model's partyRepository and routes results and
 * failures to the same ToastResponseObserver.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.GiftResourceResponse
import kotlinx.coroutines.flow.catch

class GiftDataLoader(
    private val model: VoicePartyViewModel,
    private val anchorId: String,
    private val liveRequestCallback: ToastResponseObserver<GiftResourceResponse>,
) {

    suspend fun load() {
        // catch covers only upstream failures; after it posts the error the flow completes, so
        // load returns without throwing.
        model.partyRepository.getGiftData(anchorId).catch {
            GiftDataErrorHandler(liveRequestCallback).onError(it)
        }.collect(GiftDataEmitter(liveRequestCallback))
    }
}
