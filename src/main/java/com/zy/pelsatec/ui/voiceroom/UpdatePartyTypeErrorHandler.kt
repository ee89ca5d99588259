/*
 * Reports a failed party-type update to the observer as code -1000, with the message that
 * HttpManager derives from the throwable.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.Empty

/**
 * 语音房间 - 修改语聊房类型数据错误处理
 *
 */
internal class UpdatePartyTypeErrorHandler(private val liveRequestCallback: LifecycleResponseObserver<Empty>) {

    fun handleError(e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
    }
}
