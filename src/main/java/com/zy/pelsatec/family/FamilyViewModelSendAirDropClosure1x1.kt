/*
 * Handles a failure of the air-drop flow by reporting it through the callback, without emitting a
 * replacement value downstream.
 */
package com.zy.pelsatec.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelSendAirDropClosure1x1(
    private val liveRequestCallback: ResponseLiveData<AirdropDetails>
) : suspend (FlowCollector<GamResponse<AirdropDetails>>, Throwable) -> Unit {

    /**
     * Unlike the other failure handlers here, this one prints the stack trace before posting.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<AirdropDetails>>, e: Throwable) {
        e.printStackTrace()
        // Posts code -1000 with HttpManager's message for e. The collector is not used, so nothing
        // more is emitted.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.toErrorMessage(e)
        )
    }
}
