/*
 * Turns a failed seat operation into an error callback. Both the handler class and the
 * VoicePartyViewModel extension post code -1000 and HttpManager's message for the throwable to a
 * LifecycleResponseObserver.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

internal class SeatOptErrorHandler(private val liveRequestCallback: LifecycleResponseObserver<Empty>) {
    suspend operator fun invoke(flow: FlowCollector<GamResponse<Empty?>>, e: Throwable) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.errorMessage(e)
        )
    }
}

/**
 * 座位操作接口错误处理
 */
internal fun VoicePartyViewModel.handleSeatOptError(
    it: Throwable,
    liveRequestCallback: LifecycleResponseObserver<Empty>
) {
    // Gives the same code and message as SeatOptErrorHandler, but needs no flow collector
    // argument.
    liveRequestCallback.postValue(
        -1000,
        HttpManager.errorMessage(it)
    )
}
