/*
 * Turns a failure in the custom-relation check flow into one callback post with code -1000 and the
 * message HttpManager derives from the throwable.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import com.zy.pelsatec.base.ToastResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CheckCustomRelationErrorHandler(
    private val callback: ToastResponseObserver<Any>
) {
    suspend fun handle(collector: FlowCollector<GamResponse<Any>>, e: Throwable) {
        callback.postValue(-1000, HttpManager.instance.errorMessage(e))
    }
}
