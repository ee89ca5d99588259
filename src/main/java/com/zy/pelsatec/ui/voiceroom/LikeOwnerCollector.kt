/*
 * Passes every response from the like-owner request flow straight to a toast-reporting observer;
 * it keeps no state between emissions.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.ToastResponseObserver
import kotlinx.coroutines.flow.FlowCollector

/**
 * 点赞房主接口响应收集器
 */
internal class LikeOwnerCollector(
    private val liveRequestCallback: ToastResponseObserver<Empty>
) : FlowCollector<GamResponse<Empty>> {
    
    override suspend fun emit(value: GamResponse<Empty>) {
        handleResponse(value)
    }
    
    private fun handleResponse(response: GamResponse<Empty>) {
        // The response is posted whole, whatever its result code, leaving any toast or error
        // handling to the observer.
        liveRequestCallback.postValue(response)
    }
}
