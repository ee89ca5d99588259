/*
 * Reports a failure in the end-gifting flow by posting code -1000 and HttpManager's message for
 * the throwable to the Empty-typed callback, and emits nothing downstream.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import com.zy.pelsatec.base.ToastResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class EndGiftingErrorHandler(
    private val callback: ToastResponseObserver<Empty>
) {
    suspend fun handle(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        callback.postValue(-1000, HttpManager.instance.errorMessage(e))
    }
}
