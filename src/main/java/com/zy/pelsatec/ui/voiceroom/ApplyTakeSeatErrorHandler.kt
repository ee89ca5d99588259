package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty

/**
 * Turns a thrown exception into a failure result on the observer, using -1000 as the code.
 */
class ApplyTakeSeatErrorHandler(
    private val liveRequestCallbackV2: ToastResponseObserver<Empty>,
) {
    fun handle(e1: Throwable) {
        // -1000 marks a local exception rather than a code sent by the server.
        liveRequestCallbackV2.postValue(-1000, HttpManager.errorMessage(e1))
    }
}
