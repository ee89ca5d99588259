/*
 * Posts each family settings response to the live data as it arrives, with no result-code check,
 * so handling a failure is left to observers.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilySettingsClosure1x2(
    private val liveRequestCallback: ResponseLiveData<FamilySettingWrap>,
) : FlowCollector<GamResponse<FamilySettingWrap>> {
    override suspend fun emit(response: GamResponse<FamilySettingWrap>) {
        liveRequestCallback.postValue(response)
    }
}
