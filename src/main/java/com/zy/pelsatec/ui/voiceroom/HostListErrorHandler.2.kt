package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.OnlineMembers

/**
 * Turns a failed host list request into an observer error with code -1000.
 */
class HostListErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<OnlineMembers>
) {

    /**
     * -1000 marks a local failure rather than a server code; the message comes from HttpManager.
     */
    fun onError(e1: Throwable) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.errorMessage(e1)
        )
    }
}
