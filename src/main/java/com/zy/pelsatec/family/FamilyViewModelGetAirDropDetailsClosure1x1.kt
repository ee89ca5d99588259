/*
 * Catch handler for getAirDropDetails: it prints the stack trace and then reports the failure as
 * code -1000. The message comes from HttpManager.toErrorMessage.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * @see FamilyViewModel.getAirDropDetails
 */
internal class FamilyViewModelGetAirDropDetailsClosure1x1 constructor(
        private val LiveRequestCallback: ResponseLiveData<AirdropDetails>,
) : suspend (FlowCollector<GamResponse<AirdropDetails>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<AirdropDetails>>, e: Throwable) {
        e.printStackTrace()
        // Nothing is emitted downstream, so the details collector never runs for this failure. The
        // live data gets only this one error post.
        LiveRequestCallback.postValue(
                -1000, HttpManager.toErrorMessage(e)
        )
    }
}
