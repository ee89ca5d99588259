/*
 * Collector for the family-members flow: each emitted GamResponse<FamilyMembers> goes straight to
 * the callback, with no filtering or mapping in between.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyMembersClosure1x2(
    private val liveRequestCallback: ResponseLiveData<FamilyMembers>
) : FlowCollector<GamResponse<FamilyMembers>> {

    override suspend fun emit(value: GamResponse<FamilyMembers>) {
        liveRequestCallback.postValue(value)
    }
}
