/*
 * Acts as the collector for the WechatOrderEntity flow, posting each response to the LiveData
 * unchanged and in the order it is emitted.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelCreateWechatPayNobleOrderClosure1x2(private val liveRequestCallback: ResponseLiveData<WechatOrderEntity>): FlowCollector<GamResponse<WechatOrderEntity>>{
    override suspend fun emit(response: GamResponse<WechatOrderEntity>) {
        liveRequestCallback.postValue(response)
    }
}
