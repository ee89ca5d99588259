/*
 * Collects the gift data flow for GiftDataLoader, posting each value to a ToastResponseObserver as
 * a GamResponse of GiftResourceResponse.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.GiftResourceResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class GiftDataEmitter<T>(
    private val callback: ToastResponseObserver<GiftResourceResponse>,
) : FlowCollector<T> {

    suspend fun postResponse(response: GamResponse<GiftResourceResponse>) {
        callback.postValue(response)
    }

    /**
     * Runs inside collect, so an exception thrown here is not handled by the upstream catch in
     * GiftDataLoader.
     */
    override suspend fun emit(value: T) {
        postResponse(value as GamResponse<GiftResourceResponse>)
    }
}
