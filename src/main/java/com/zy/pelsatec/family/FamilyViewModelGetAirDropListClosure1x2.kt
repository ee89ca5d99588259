/*
 * Receives each list response from getAirDropList and posts it unchanged to the live data. A
 * response with a failure code or null data is passed on as it is.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * @see FamilyViewModel.getAirDropList
 */
internal class FamilyViewModelGetAirDropListClosure1x2 constructor(
        private val liveRequestCallback: ResponseLiveData<AirdropList>,
) : FlowCollector<GamResponse<AirdropList>> {
    override suspend fun emit(value: GamResponse<AirdropList>) {
        liveRequestCallback.postValue(value)
    }
}
