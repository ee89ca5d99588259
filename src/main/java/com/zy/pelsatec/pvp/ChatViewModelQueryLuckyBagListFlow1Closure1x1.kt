/*
 * Catches an exception thrown while loading a LuckyBagSet and posts it to the given
 * ResponseLiveData as an error code plus message.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.family.LuckyBagSet
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Flow error handler: reports the failure with code -1000.
internal class ChatViewModelQueryLuckyBagListFlow1Closure1x1(private val liveRequestCallback: ResponseLiveData<LuckyBagSet>) :
    suspend (FlowCollector<GamResponse<LuckyBagSet>>, Throwable) -> Unit {
    /**
     * The collector is not written to, so downstream collectors see no response for this failure.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<LuckyBagSet>>, e: Throwable){
        // A fixed -1000 is posted for every exception, and the message text from HttpManager is
        // what varies.
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
