/*
 * Turns a message-revoke failure into a post of code -1000 and HttpManager's error text on the
 * toast observer.
 */
package com.zy.pelsatec.pvp

import com.zy.pelsatec.base.ToastResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty

/**
 * 聊天消息撤回 - 错误处理器
 */
class RevokeMessageErrorHandler(
    private val liveRequestCallbackV2: com.zy.pelsatec.base.ToastResponseObserver<Empty>
) {

    /**
     * Every throwable type gets the same code.
     */
    suspend fun handleError(e1: Throwable) {
        liveRequestCallbackV2.postValue(-1000, HttpManager.errorMessage(e1))
    }
}
