/*
 * Adapts a LifecycleResponseObserver into a FlowCollector, so a response Flow can be collected
 * straight into it. Each emitted response is posted unchanged.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

/** 把 Flow 发出的每个响应转发给业务回调 [LifecycleResponseObserver]。 */
internal class ResponseForwarder<T>(
    private val callback: LifecycleResponseObserver<T>
) : FlowCollector<GamResponse<T>> {
    override suspend fun emit(value: GamResponse<T>) {
        callback.postValue(value)
    }
}
