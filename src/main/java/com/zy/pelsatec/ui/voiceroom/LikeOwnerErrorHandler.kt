/*
 * Turns a failed owner-like request into an error callback: both paths post code -1000 and
 * HttpManager's message for the throwable to the given ToastResponseObserver.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.ToastResponseObserver
import kotlinx.coroutines.flow.FlowCollector

internal class LikeOwnerErrorHandler(private val liveRequestCallbackV2: ToastResponseObserver<Empty>) {
    suspend operator fun invoke(flow: FlowCollector<GamResponse<Empty?>>, e: Throwable) {
        liveRequestCallbackV2.postValue(
            -1000,
            HttpManager.instance.errorMessage(e)
        )
    }
}

/**
 * 点赞房主接口错误处理
 */
internal fun VoicePartyViewModel.handleLikeOwnerError(
    it: Throwable,
    liveRequestCallbackV2: ToastResponseObserver<Empty>
) {
    // Gives the same code and message as the handler class, but needs no flow collector argument.
    liveRequestCallbackV2.postValue(
        -1000,
        HttpManager.errorMessage(it)
    )
}
