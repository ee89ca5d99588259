/*
 * Handles a failure of the WechatOrderEntity flow by posting an error result, and its suspend
 * signature is the one Flow.catch takes.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelCreateWechatPayNobleOrderClosure1x1(private val liveRequestCallback: ResponseLiveData<WechatOrderEntity>) :
    suspend (FlowCollector<GamResponse<WechatOrderEntity>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<WechatOrderEntity>>, e: Throwable) {
        // The collector goes unused, so no value follows the failure; the post carries code -1000
        // and the text from toErrorMessage.
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
