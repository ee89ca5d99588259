/*
 * Catch stage for getAirdropCanGet: it prints the throwable and then posts a -1000 error with
 * HttpManager's message to the live data. It emits no value downstream.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * @see FamilyViewModel.getAirdropCanGet
 */
internal class FamilyViewModelGetAirdropCanGetClosure1x1 constructor(
        private val liveRequestCallback: ResponseLiveData<AirdropDetails>,
) : suspend (FlowCollector<GamResponse<AirdropDetails>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<AirdropDetails>>, e: Throwable) {
        e.printStackTrace()
        // This -1000 post is the only signal observers receive when an exception ends the flow. No
        // response object reaches them in that case.
        liveRequestCallback.postValue(
                -1000, HttpManager.toErrorMessage(e)
        )
    }
}
