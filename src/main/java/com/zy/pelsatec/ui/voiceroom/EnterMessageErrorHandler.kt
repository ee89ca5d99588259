/*
 * Reports a failed enter-message request to a LifecycleResponseObserver as code -1000 with a
 * message built by HttpManager.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.Empty

class EnterMessageErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<Empty>,
) {
    fun handle(e1: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.errorMessage(e1))
    }
}
