/*
 * Maps a failed metadata update to an error post on the observer: code -1000 plus HttpManager's
 * message for the throwable.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty

class SetRoomMetadataErrorHandler(
    private val liveRequestCallbackV2: ToastResponseObserver<Empty>
) {
    fun handle(e: Throwable) {
        liveRequestCallbackV2.postValue(-1000, HttpManager.errorMessage(e))
    }
}
