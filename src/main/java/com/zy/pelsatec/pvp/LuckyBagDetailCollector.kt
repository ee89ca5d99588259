/*
 * Lets a flow of GamResponse<LuckyBagEvent> be collected directly into a ResponseLiveData, passing
 * each response the flow produces on to that live data.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.base.ResponseLiveData
import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class LuckyBagDetailCollector<T>(private val liveData: ResponseLiveData<LuckyBagEvent>): FlowCollector<GamResponse<LuckyBagEvent>> {

    suspend fun postResponse(response: GamResponse<LuckyBagEvent>){
        liveData.postValue(response)
    }

    /**
     * Every emitted value is posted as is, with no filtering of failed responses here.
     */
    override suspend fun emit(value: GamResponse<LuckyBagEvent>) {
        postResponse(value)
    }
}
