/*
 * Maps any gift resource loading exception to error code -1000 on the observer, with the HTTP
 * manager's message for that exception.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.GiftResourceResponse
import com.pelsatec.network.HttpManager

/**
 * 礼物资源加载的错误处理器。
 * 捕获异常并通知调用方。
 */
internal suspend fun giftErrorHandler(
    liveRequestCallback: ToastResponseObserver<GiftResourceResponse>,
    e: Throwable
) {
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
}
