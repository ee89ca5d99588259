/*
 * Forwards each emitted value, cast to GamResponse<LuckyBagEvent>, to a ResponseLiveData
 * unchanged.
 */
package com.zy.pelsatec.pvp

import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

class DoRewardEmitter<T>(private val callback: ResponseLiveData<LuckyBagEvent>) : FlowCollector<T> {

    suspend fun emitResponse(response: GamResponse<LuckyBagEvent>) {
        callback.postValue(response)
    }

    /**
     * Erasure leaves the LuckyBagEvent argument unchecked; a value that is not a GamResponse
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        emitResponse(value as GamResponse<LuckyBagEvent>)
    }
}
