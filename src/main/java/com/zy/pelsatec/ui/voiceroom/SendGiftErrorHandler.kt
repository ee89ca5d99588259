/*
 * Turns a gift request exception into an error post on the observer, using code -1000 and
 * HttpManager's message for that throwable.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.SendGiftResponse

class SendGiftErrorHandler(
    private val liveRequestCallback: ToastResponseObserver<SendGiftResponse>
) {
    fun handle(e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.errorMessage(e))
    }
}
