/*
 * Forwards each chat free-bag response to the GamResponseCallback as it arrives, with no filtering
 * or state. emit only calls handleResponse, so the flow and direct callers share one path.
 */
package com.zy.pelsatec.pvp

import com.tencent.qcloud.tim.uikit.modules.bean.BottomTaskResponse
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class QueryChatFreeBagCollector(
    private val liveRequestCallback: GamResponseCallback<BottomTaskResponse>
) : FlowCollector<GamResponse<BottomTaskResponse>> {
    suspend fun handleResponse(response: GamResponse<BottomTaskResponse>) {
        liveRequestCallback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<BottomTaskResponse>) {
        handleResponse(value)
    }
}
