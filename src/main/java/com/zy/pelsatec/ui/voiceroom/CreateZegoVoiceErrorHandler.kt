package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo

/**
 * 处理创建房间异常
 */
suspend fun VoicePartyViewModel.createZegoVoiceErrorHandler(
    e: Throwable,
    liveRequestCallback: LifecycleResponseObserver<VoiceRoomInfo>
) {
    // Posts code -1000 together with the message HttpManager derives from the throwable.
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
}
