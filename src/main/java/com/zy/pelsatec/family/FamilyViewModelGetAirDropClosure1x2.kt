/*
 * Collects responses from the getAirDrop flow and posts each one unchanged to the live data.
 * Server failure codes therefore reach observers untouched. Exceptions stop the flow before this
 * collector is reached.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * @see FamilyViewModel.getAirDrop
 */
internal class FamilyViewModelGetAirDropClosure1x2 constructor(
        private val liveRequestCallback: ResponseLiveData<AirdropDetails>,
) : FlowCollector<GamResponse<AirdropDetails>> {
    override suspend fun emit(value: GamResponse<AirdropDetails>) {
        liveRequestCallback.postValue(value)
    }
}
