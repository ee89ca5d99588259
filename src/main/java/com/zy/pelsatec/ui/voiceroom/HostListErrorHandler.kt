/*
 * Turns host list loading exceptions into an error post with code -1000 and the HTTP manager's
 * message.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.ui.voiceroom.bean.OnlineMembers

/**
 * 主持人列表加载错误处理器。
 * 捕获异常并通知回调。
 */
internal suspend fun hostListErrorHandler(
    liveRequestCallback: LifecycleResponseObserver<OnlineMembers>,
    e: Throwable
) {
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
}

class HostListErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<OnlineMembers>
) {

    /**
     * Unlike the suspending handlers, this is a plain function, so it can be called outside a
     * coroutine.
     */
    fun onError(e1: Throwable) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.errorMessage(e1)
        )
    }
}
