/*
 * Acts as the final collector for the combined airdrop record-and-details flow. It posts each
 * merged response to the LiveData, including the -1 failure the combining step builds.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 空投记录&详情-Flow-结果收集
 */
internal class FamilyViewModelGetAirdropRecordAndDetailsClosure1x3(private val liveRequestCallback: ResponseLiveData<Pair<AirdropDetails, AirdropList>>) : FlowCollector<GamResponse<Pair<AirdropDetails, AirdropList>>> {

    /**
     * No filtering happens here, so observers must check resultCode themselves before reading
     * data.
     */
    override suspend fun emit(response: GamResponse<Pair<AirdropDetails, AirdropList>>) {
        // 发送到LiveData
        liveRequestCallback.postValue(response)
    }
}
