/*
 * Lets a flow of GamResponse<LuckyBagSet> be collected straight into a ResponseLiveData, so each
 * response the flow produces reaches that live data's observers.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.family.LuckyBagSet
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class LuckyBagListCollector<T>(private val liveData: ResponseLiveData<LuckyBagSet>): FlowCollector<GamResponse<LuckyBagSet>> {

    suspend fun postResponse(response: GamResponse<LuckyBagSet>){
        liveData.postValue(response)
    }

    /**
     * Each emission is forwarded unchanged through postResponse to the live data.
     */
    override suspend fun emit(value: GamResponse<LuckyBagSet>) {
        postResponse(value)
    }
}
