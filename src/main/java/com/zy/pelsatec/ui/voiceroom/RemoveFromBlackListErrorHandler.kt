/*
 * Error path for removing a user from the blacklist. The throwable becomes a post of code -1000
 * and HttpManager's message to a LifecycleResponseObserver.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveFromBlackListErrorHandler(private val liveRequestCallback: LifecycleResponseObserver<Empty>) {
    suspend operator fun invoke(flow: FlowCollector<GamResponse<Empty?>>, e: Throwable) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.errorMessage(e)
        )
    }
}
