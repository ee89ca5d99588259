/*
 * Reports any banner load exception to the observer as error code -1000, with the HTTP manager's
 * message for that exception. It does not rethrow.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.BannerResponse
import com.pelsatec.network.HttpManager

/**
 * Banner 数据加载的错误处理器。
 * 捕获异常并通知调用方。
 */
internal suspend fun bannerErrorHandler(
    liveRequestCallback: LifecycleResponseObserver<BannerResponse>,
    e: Throwable
) {
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
}
