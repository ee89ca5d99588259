package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty

/**
 * 处理申请上麦接口调用失败
 */
suspend fun VoicePartyViewModel.applyTakeSeatErrorHandler(
    e: Throwable,
    liveRequestCallbackV2: ToastResponseObserver<Empty>
) {
    // Failures reach the same observer as successes, with the fixed code -1000 and the message
    // taken from the throwable, so observers tell them apart by that code.
    liveRequestCallbackV2.postValue(
        -1000,
        HttpManager.instance.errorMessage(e)
    )
}
