/*
 * Reports a failed enter-party request to a ToastResponseObserver as code -1000 with a message
 * built by HttpManager.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo

class EnterPartyErrorHandler(
    private val liveRequestCallback: ToastResponseObserver<VoiceRoomInfo>,
) {
    fun handle(e1: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.errorMessage(e1))
    }
}
