package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.ui.voiceroom.bean.Users

/**
 * 黑名单加载错误处理器。
 * 捕获异常并通知回调。
 */
internal suspend fun blackListErrorHandler(
    liveRequestCallback: LifecycleResponseObserver<Users>,
    e: Throwable
) {
    // Errors are sent to the same callback as successes, marked by code -1000 and HttpManager's
    // error message.
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
}
