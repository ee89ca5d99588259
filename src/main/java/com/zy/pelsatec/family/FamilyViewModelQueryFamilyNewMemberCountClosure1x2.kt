/*
 * Collector for the new-member-count flow that forwards each Count response, as received, to the
 * callback fixed at construction.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyNewMemberCountClosure1x2(
    private val liveRequestCallback: ResponseLiveData<Count>
) : FlowCollector<GamResponse<Count>> {

    override suspend fun emit(value: GamResponse<Count>) {
        liveRequestCallback.postValue(value)
    }
}
