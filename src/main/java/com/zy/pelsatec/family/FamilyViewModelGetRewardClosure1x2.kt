/*
 * Collects the reward flow by passing each emitted GamResponse<Empty> to postValue as it arrives,
 * without filtering or mapping, so every emission triggers one post.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelGetRewardClosure1x2<T>(
    private val liveRequestCallback: ResponseLiveData<Empty>
): FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        liveRequestCallback.postValue(value)
    }


}
