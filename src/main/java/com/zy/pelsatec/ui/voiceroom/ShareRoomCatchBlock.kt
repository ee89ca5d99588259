/*
 * Reports an error thrown by the room share request to a ToastResponseObserver of Empty, using the
 * message HttpManager derives from the throwable.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed request to the observer with code -1000.
class ShareRoomCatchBlock(private val liveRequestCallback: ToastResponseObserver<Empty>) {
    /**
     * Its parameters mirror a Flow.catch action: the collector, then the cause.
     */
    suspend operator fun invoke(
        collector: FlowCollector<GamResponse<Empty>>,
        e: Throwable
    ) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
    }
}
