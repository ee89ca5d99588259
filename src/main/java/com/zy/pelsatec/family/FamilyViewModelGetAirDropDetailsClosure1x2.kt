/*
 * Final collector for getAirDropDetails. It forwards each response object directly to the live
 * data, whatever its result code. Checking resultCode or null data is left to observers.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * @see FamilyViewModel.getAirDropDetails
 */
internal class FamilyViewModelGetAirDropDetailsClosure1x2 constructor(
        private val LiveRequestCallback: ResponseLiveData<AirdropDetails>,
) : FlowCollector<GamResponse<AirdropDetails>> {
    override suspend fun emit(value: GamResponse<AirdropDetails>) {
        LiveRequestCallback.postValue(value)
    }
}
