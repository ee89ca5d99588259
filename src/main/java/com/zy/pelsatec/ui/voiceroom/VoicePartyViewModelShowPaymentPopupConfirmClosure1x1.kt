package com.zy.pelsatec.ui.voiceroom

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// After payment is confirmed, waits briefly and then clicks the send button again.
internal class VoicePartyViewModelShowPaymentPopupConfirmClosure1x1(
    val tvSendView: View?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The click waits 500 ms after confirmation; with a null view, nothing happens.
        delay(500)
        tvSendView?.performClick()
    }
}
