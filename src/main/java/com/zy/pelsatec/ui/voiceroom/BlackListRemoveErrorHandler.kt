/*
 * Turns an exception thrown by the blacklist-removal request into a posted result with code -1000
 * and the message HttpManager builds from it.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.base.LifecycleResponseObserver

/**
 * 移除黑名单接口错误处理
 */
internal fun VoicePartyViewModel.handleBlackListRemoveError(
    throwable: Throwable,
    liveRequestCallback: LifecycleResponseObserver<Empty>
) {
    liveRequestCallback.postValue(
        -1000,
        HttpManager.errorMessage(throwable)
    )
}
