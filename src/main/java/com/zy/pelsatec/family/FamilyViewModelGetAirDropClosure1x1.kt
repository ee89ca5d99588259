/*
 * Error handler for the getAirDrop flow: it logs the throwable and posts code -1000 with a
 * readable message to the live data. It emits nothing through the collector, so the flow simply
 * ends.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * @see FamilyViewModel.getAirDrop
 */
internal class FamilyViewModelGetAirDropClosure1x1 constructor(
        private val liveRequestCallback: ResponseLiveData<AirdropDetails>,
) : suspend (FlowCollector<GamResponse<AirdropDetails>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<AirdropDetails>>, e: Throwable) {
        e.printStackTrace()
        // Observers can tell a local exception apart by the -1000 code.
        liveRequestCallback.postValue(
                -1000, HttpManager.toErrorMessage(e)
        )
    }
}
