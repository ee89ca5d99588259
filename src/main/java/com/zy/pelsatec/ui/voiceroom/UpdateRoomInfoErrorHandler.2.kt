/*
 * Reports a thrown error to a LifecycleResponseObserver as a fixed code plus the message that
 * HttpManager derives from the throwable.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.Empty

internal class UpdateRoomInfoErrorHandler internal constructor(private val liveRequestCallback: LifecycleResponseObserver<Empty>) {
     // A failed request is reported with the code -1000
     fun handle(e: Throwable) {
        // The message text comes from HttpManager and not from the throwable's own message.
        liveRequestCallback.postValue(-1000, HttpManager.errorMessage(e))
    }

}
