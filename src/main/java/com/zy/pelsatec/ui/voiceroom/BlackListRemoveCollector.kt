/*
 * Forwards each response from the blacklist-removal flow unchanged to a lifecycle-aware observer,
 * so both success and failure codes reach the observer's own handling.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

/**
 * 移除黑名单接口响应收集器
 */
internal class BlackListRemoveCollector(
    private val liveRequestCallback: LifecycleResponseObserver<Empty>
) : FlowCollector<GamResponse<Empty>> {
    
    override suspend fun emit(value: GamResponse<Empty>) {
        handleResponse(value)
    }
    
    private fun handleResponse(response: GamResponse<Empty>) {
        // No result code is checked here; the observer receives the whole response.
        liveRequestCallback.postValue(response)
    }
}
