/*
 * Reports any Throwable from a flow to a ToastResponseObserver<Empty>, matching the parameter
 * shape of a Flow.catch action.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ChatViewModelDeleteEmoticonFlow1Closure1x2(
    private val liveRequestCallbackV2: ToastResponseObserver<Empty>,
) : suspend (FlowCollector<in GamResponse<Empty>>, Throwable) -> Unit {

    /**
     * Emits nothing downstream; only the fixed code -1000 and the text toErrorMessage gives for e
     * reach the observer.
     */
    override suspend fun invoke(collector: FlowCollector<in GamResponse<Empty>>, e: Throwable) {
        liveRequestCallbackV2.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
