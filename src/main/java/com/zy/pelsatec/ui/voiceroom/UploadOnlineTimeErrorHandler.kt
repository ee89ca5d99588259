/*
 * Reports a failed online-time upload to the observer as code -1000, with the message that
 * HttpManager derives from the throwable.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty

/**
 * 语音房间 - 上传在线时长错误处理
 *
 */
internal class UploadOnlineTimeErrorHandler(private val liveRequestCallback: ToastResponseObserver<Empty>) {

    fun handleError(e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
    }
}
