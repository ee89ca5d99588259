/*
 * Collects a flow of banner responses and hands each one to the ResponseLiveData supplied at
 * construction.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.BannerResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class BannerDataResponseForwarder<T>(private val liveData:ResponseLiveData<BannerResponse>):FlowCollector<GamResponse<BannerResponse>> {
    override suspend fun emit(response: GamResponse<BannerResponse>) {
        // The response is posted as received, with no check of its code or data, so observers get
        // failures as well as successes.
        liveData.postValue(response)
    }
}
