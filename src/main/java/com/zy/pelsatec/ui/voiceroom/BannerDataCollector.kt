/*
 * Adapts a lifecycle response observer into a flow collector for banner responses, passing each
 * emitted response unchanged to postValue.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.BannerResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class BannerDataCollector<T>(private val liveRequestCallback: LifecycleResponseObserver<BannerResponse>) : FlowCollector<GamResponse<BannerResponse>> {

    suspend fun postResponse(response: GamResponse<BannerResponse>) = liveRequestCallback.postValue(response)

    /**
     * Called once for each emitted item, in the order the flow emits them.
     */
    override suspend fun emit(value: GamResponse<BannerResponse>) { postResponse(value) }
}
