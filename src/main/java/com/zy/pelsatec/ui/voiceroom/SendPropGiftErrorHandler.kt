/*
 * Reports a failed prop gift request to the observer as code -1000 with the message HttpManager
 * derives from the throwable, without rethrowing.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.SendGiftResponse

class SendPropGiftErrorHandler(
    private val liveRequestCallback: ToastResponseObserver<SendGiftResponse>
) {
    fun handle(e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.errorMessage(e))
    }
}
