/*
 * Collects the online-count flow by handing each emitted GamResponse<OnlineCount> unchanged to the
 * ResponseLiveData through postValue, once per emission.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelGetGroupOnlineMemberCountClosure1x2<T>(
    private val liveRequestCallback: ResponseLiveData<OnlineCount>
): FlowCollector<GamResponse<OnlineCount>> {

    override suspend fun emit(value: GamResponse<OnlineCount>) {
        liveRequestCallback.postValue(value)
    }


}
