/*
 * Reports a voice-room status failure to the toast observer using the fixed code -1000 and a
 * message from HttpManager.errorMessage.
 */
package com.zy.pelsatec.pvp

import com.tencent.qcloud.tim.uikit.component.face.VoiceRoomStatus
import com.zy.pelsatec.base.ToastResponseObserver
import com.pelsatec.network.HttpManager

/**
 * 语音房状态查询 - 错误处理器
 */
class VoiceRoomStatusErrorHandler(
    private val liveRequestCallbackV2: com.zy.pelsatec.base.ToastResponseObserver<VoiceRoomStatus>
) {

    /**
     * Every throwable type gets the same code; the throwable is not rethrown.
     */
    suspend fun handleError(e1: Throwable) {
        liveRequestCallbackV2.postValue(-1000, HttpManager.errorMessage(e1))
    }
}
