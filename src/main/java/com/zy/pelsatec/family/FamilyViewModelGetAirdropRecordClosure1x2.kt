/*
 * Collects airdrop record responses and posts each one, unchanged, to the LiveData given at
 * construction.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 空投记录-Flow-结果收集
 */
internal class FamilyViewModelGetAirdropRecordClosure1x2(private val liveRequestCallback: ResponseLiveData<AirdropDetails>) : FlowCollector<GamResponse<AirdropDetails>> {

    /**
     * No resultCode check happens here, so error codes from the server pass straight to observers.
     */
    override suspend fun emit(response: GamResponse<AirdropDetails>) {
        // 发送到LiveData
        liveRequestCallback.postValue(response)
    }
}
