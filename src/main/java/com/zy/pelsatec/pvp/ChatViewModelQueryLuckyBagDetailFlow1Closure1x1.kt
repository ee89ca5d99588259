/*
 * Catches an exception thrown while loading a LuckyBagEvent detail and reports it to the given
 * ResponseLiveData, so the failure reaches observers as a code and message.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.base.ResponseLiveData
import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Flow error handler: reports the failure with code -1000.
internal class ChatViewModelQueryLuckyBagDetailFlow1Closure1x1(private val liveRequestCallback: ResponseLiveData<LuckyBagEvent>) :
    suspend (FlowCollector<GamResponse<LuckyBagEvent>>, Throwable) -> Unit {
    /**
     * The collector gets no value, so the only sign of the failure is the post below.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<LuckyBagEvent>>, e: Throwable){
        // The code is always -1000 whatever the cause, and the readable text comes from
        // HttpManager.toErrorMessage.
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
