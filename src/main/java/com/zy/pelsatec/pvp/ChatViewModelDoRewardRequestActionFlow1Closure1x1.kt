/*
 * Converts a flow error into a failure post on a ResponseLiveData<LuckyBagEvent>, with the
 * parameters of a Flow.catch action.
 */
package com.zy.pelsatec.pvp

import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ChatViewModelDoRewardRequestActionFlow1Closure1x1(
    private val liveRequestCallback: ResponseLiveData<LuckyBagEvent>,
) : suspend (FlowCollector<in GamResponse<LuckyBagEvent>>, Throwable) -> Unit {

    /**
     * No LuckyBagEvent is produced: the collector is ignored and the callback gets code -1000 with
     * the text from toErrorMessage.
     */
    override suspend fun invoke(collector: FlowCollector<in GamResponse<LuckyBagEvent>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
