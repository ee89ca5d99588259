package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.base.LifecycleResponseObserver

/**
 * 座位操作接口错误处理
 */
internal fun VoicePartyViewModel.handleSeatOptError(
    it: Throwable,
    liveRequestCallback: LifecycleResponseObserver<Empty>
) {
    // Seat operation errors use the same -1000 code and message mapping as other calls.
    liveRequestCallback.postValue(
        -1000,
        HttpManager.errorMessage(it)
    )
}
