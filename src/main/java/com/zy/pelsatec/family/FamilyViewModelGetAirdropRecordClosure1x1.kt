/*
 * Catches errors for the airdrop record request. It logs the exception's stack trace, then posts
 * code -1000 and an error message to the LiveData.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 空投记录-Flow-错误处理
 */
internal class FamilyViewModelGetAirdropRecordClosure1x1(private val liveRequestCallback: ResponseLiveData<AirdropDetails>) :
    suspend (FlowCollector<GamResponse<AirdropDetails>>, Throwable) -> Unit {

    /**
     * Unlike the details and list flow handlers, this one emits nothing to the collector. The flow
     * therefore ends with no value after the error, and observers see the failure only through the
     * LiveData.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<AirdropDetails>>, e: Throwable) {
        e.printStackTrace()
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
