/*
 * Reports a thrown error to a ToastResponseObserver as a fixed code plus the message that
 * HttpManager derives from the throwable.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty

internal class OnlineTimeErrorHandler(private val liveRequestCallback: ToastResponseObserver<Empty>) {
     // A failed request is reported with the code -1000
     fun handle(e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.errorMessage(e))
    }

}
