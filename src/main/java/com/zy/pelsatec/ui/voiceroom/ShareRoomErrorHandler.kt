/*
 * Reports a failed room share request to the observer as code -1000 with HttpManager's message for
 * the throwable.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty

class ShareRoomErrorHandler(
    private val liveRequestCallback: ToastResponseObserver<Empty>
) {
    fun handle(e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.errorMessage(e))
    }
}
