/*
 * Forwards every airdrop-claimable response the Flow emits straight into the ResponseLiveData
 * given at construction, without changing it.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 空投可领取-Flow-结果收集
 */
internal class FamilyViewModelGetAirdropCanGetClosure1x2(private val liveRequestCallback: ResponseLiveData<AirdropDetails>) : FlowCollector<GamResponse<AirdropDetails>> {

    /**
     * Success and failure responses alike reach the LiveData, because no resultCode check happens
     * here.
     */
    override suspend fun emit(response: GamResponse<AirdropDetails>) {
        // 发送到LiveData
        liveRequestCallback.postValue(response)
    }
}
