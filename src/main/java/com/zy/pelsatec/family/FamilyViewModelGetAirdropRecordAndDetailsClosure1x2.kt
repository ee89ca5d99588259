/*
 * Handles errors for the combined airdrop record-and-details flow, with the signature of a Flow
 * catch block. On any exception it posts failure code -1000 and an error message to the LiveData
 * instead of emitting into the flow.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 空投记录&详情-Flow-错误处理
 */
internal class FamilyViewModelGetAirdropRecordAndDetailsClosure1x2(private val liveRequestCallback: ResponseLiveData<Pair<AirdropDetails, AirdropList>>) :
    suspend (FlowCollector<GamResponse<Pair<AirdropDetails, AirdropList>>>, Throwable) -> Unit {

    /**
     * The collector is unused, so nothing more goes downstream after the error. Observers learn of
     * the failure only through the LiveData.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Pair<AirdropDetails, AirdropList>>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
