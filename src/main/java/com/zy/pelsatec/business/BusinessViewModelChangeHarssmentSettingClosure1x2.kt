/*
 * Collects a flow by posting each emitted GamResponse to the response LiveData as it arrives,
 * without checking its code or data.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelChangeHarssmentSettingClosure1x2(private val liveRequestCallback: ResponseLiveData<Empty>): FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(response: GamResponse<Empty>) {
        liveRequestCallback.postValue(response)
    }
}
