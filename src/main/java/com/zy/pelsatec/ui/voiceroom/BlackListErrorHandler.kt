/*
 * Converts a blacklist loading exception into an error post of code -1000, with a message from the
 * HTTP manager. A top-level suspending function and an invokable class do the same work.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.ui.voiceroom.bean.Users
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 黑名单加载错误处理器。
 * 捕获异常并通知回调。
 */
internal suspend fun blackListErrorHandler(
    liveRequestCallback: LifecycleResponseObserver<Users>,
    e: Throwable
) {
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
}

class BlackListErrorHandler(private val liveRequestCallback: LifecycleResponseObserver<Users>) {

    /**
     * The collector argument lets this fit a catch-style call signature; only the exception
     * decides the message posted.
     */
    suspend operator fun invoke(
            it: FlowCollector<GamResponse<Users>>, e: Throwable,
    ) {
        liveRequestCallback.postValue(
                -1000,
                HttpManager.instance.errorMessage(e)
        )
    }
}
