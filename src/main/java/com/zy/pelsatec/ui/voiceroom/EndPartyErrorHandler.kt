/*
 * Turns a failed end-party request into code -1000 with a message from HttpManager and posts it to
 * a LifecycleResponseObserver<VoiceRoomInfo>, either through the handler class or through the
 * VoicePartyViewModel extension.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo

class EndPartyErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<VoiceRoomInfo>,
) {
    fun handle(e1: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.errorMessage(e1))
    }
}

/**
 * 处理结束派对异常
 */
suspend fun VoicePartyViewModel.endPartyErrorHandler(
    e: Throwable,
    liveRequestCallback: LifecycleResponseObserver<VoiceRoomInfo>
) {
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
}
