/*
 * Suspends half a second, then clicks the view unless it is null.
 */
package com.zy.pelsatec.ui.voiceroom

import android.view.View
import kotlinx.coroutines.delay

suspend fun confirmPaymentClick(tvSendView: View?) {
    delay(500)
    tvSendView?.performClick()
}
