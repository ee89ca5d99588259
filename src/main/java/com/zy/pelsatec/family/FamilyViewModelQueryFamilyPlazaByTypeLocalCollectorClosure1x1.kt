/*
 * Collector for locally stored family plaza data that posts a response to the live data only when
 * its result code is zero and drops any other response silently.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyPlazaByTypeLocalCollectorClosure1x1(
    private val liveRequestCallback: ResponseLiveData<Families>,
) : FlowCollector<GamResponse<Families>> {
    override suspend fun emit(response: GamResponse<Families>) {
        if (response.resultCode == 0) liveRequestCallback.postValue(response)
    }
}
