package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo

/**
 * 异常处理
 */
suspend fun VoicePartyViewModel.endParty0ErrorHandler(
    e: Throwable,
    liveRequestCallback: LifecycleResponseObserver<VoiceRoomInfo>
) {
    // The throwable becomes code -1000 plus a readable message.
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
}
