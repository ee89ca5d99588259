/*
 * Reports a failed apply-to-take-seat request to a ToastResponseObserver as code -1000 with a
 * message built from the throwable, either through the handler class or through the
 * VoicePartyViewModel extension.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty

class ApplyTakeSeatErrorHandler(
    private val liveRequestCallbackV2: ToastResponseObserver<Empty>,
) {
    fun handle(e1: Throwable) {
        liveRequestCallbackV2.postValue(-1000, HttpManager.errorMessage(e1))
    }
}

/**
 * 处理申请上麦接口调用失败
 */
suspend fun VoicePartyViewModel.applyTakeSeatErrorHandler(
    e: Throwable,
    liveRequestCallbackV2: ToastResponseObserver<Empty>
) {
    // This reads the message through HttpManager.instance, while handle above calls
    // HttpManager.errorMessage directly.
    liveRequestCallbackV2.postValue(
        -1000,
        HttpManager.instance.errorMessage(e)
    )
}
