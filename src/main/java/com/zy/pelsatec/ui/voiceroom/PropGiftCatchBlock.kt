/*
 * Turns an error thrown by a gift request into an error result on a ToastResponseObserver, using
 * the message HttpManager builds from the throwable.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.SendGiftResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed request to the observer with code -1000.
class PropGiftCatchBlock(private val liveRequestCallback: ToastResponseObserver<SendGiftResponse>) {
    /**
     * The parameters line up with the receiver and cause of a Flow.catch action.
     */
    suspend operator fun invoke(
        collector: FlowCollector<GamResponse<SendGiftResponse>>,
        e: Throwable
    ) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
    }
}
