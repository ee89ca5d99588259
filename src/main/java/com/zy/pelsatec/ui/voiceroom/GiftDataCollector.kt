/*
 * Hands each GamResponse<GiftResourceResponse> that a collected Flow emits to a
 * ToastResponseObserver unchanged. emit only delegates to postResponse.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.GiftResourceResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class GiftDataCollector(
    private val liveData: ToastResponseObserver<GiftResourceResponse>
) : FlowCollector<GamResponse<GiftResourceResponse>> {

    override suspend fun emit(value: GamResponse<GiftResourceResponse>) {
        postResponse(value)
    }

    /**
     * Also callable directly, which posts a response without going through a flow collection.
     */
    suspend fun postResponse(response: GamResponse<GiftResourceResponse>) {
        liveData.postValue(response)
    }
}
