package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.base.ToastResponseObserver

/**
 * 点赞房主接口错误处理
 */
internal fun VoicePartyViewModel.handleLikeOwnerError(
    it: Throwable,
    liveRequestCallbackV2: ToastResponseObserver<Empty>
) {
    // Failures are reported as code -1000 with the mapped error message, so observers handle them
    // like a failed response.
    liveRequestCallbackV2.postValue(
        -1000,
        HttpManager.errorMessage(it)
    )
}
