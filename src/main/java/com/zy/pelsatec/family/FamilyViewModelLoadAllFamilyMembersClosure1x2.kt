/*
 * Collects the family-member list flow by passing every emitted GamResponse<FamilyMembers>
 * unchanged to postValue on the ResponseLiveData, once per emission.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelLoadAllFamilyMembersClosure1x2<T>(
    private val liveRequestCallback: ResponseLiveData<FamilyMembers>
): FlowCollector<GamResponse<FamilyMembers>> {

    override suspend fun emit(value: GamResponse<FamilyMembers>) {
        liveRequestCallback.postValue(value)
    }


}
