/*
 * Collecting a response Flow with this hands every emitted GamResponse unchanged to a
 * ToastResponseObserver, the same way ResponseForwarder does for its observer type.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.ToastResponseObserver
import kotlinx.coroutines.flow.FlowCollector

/** 与 [ResponseForwarder] 相同，转发给 [ToastResponseObserver]。 */
internal class ToastResponseForwarder<T>(
    private val callback: ToastResponseObserver<T>
) : FlowCollector<GamResponse<T>> {
    override suspend fun emit(value: GamResponse<T>) {
        callback.postValue(value)
    }
}
