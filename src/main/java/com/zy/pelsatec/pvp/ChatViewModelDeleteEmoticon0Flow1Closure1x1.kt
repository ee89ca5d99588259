/*
 * Turns a flow error into a post on a ToastResponseObserver<Empty>, and has the parameter shape of
 * a Flow.catch action.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ChatViewModelDeleteEmoticon0Flow1Closure1x1(
    private val liveRequestCallbackV2: ToastResponseObserver<Empty>,
) : suspend (FlowCollector<in GamResponse<Empty>>, Throwable) -> Unit {

    /**
     * The collector gets no value; the observer receives code -1000 with the message that
     * toErrorMessage derives from e.
     */
    override suspend fun invoke(collector: FlowCollector<in GamResponse<Empty>>, e: Throwable) {
        liveRequestCallbackV2.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
