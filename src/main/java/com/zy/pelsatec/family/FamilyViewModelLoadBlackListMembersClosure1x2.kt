/*
 * Collects the blacklist-member flow by forwarding each emitted GamResponse<BlackListMembers>
 * directly to postValue on the ResponseLiveData, in the order the flow emits them.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelLoadBlackListMembersClosure1x2<T>(
    private val liveRequestCallback: ResponseLiveData<BlackListMembers>
): FlowCollector<GamResponse<BlackListMembers>> {

    override suspend fun emit(value: GamResponse<BlackListMembers>) {
        liveRequestCallback.postValue(value)
    }


}
