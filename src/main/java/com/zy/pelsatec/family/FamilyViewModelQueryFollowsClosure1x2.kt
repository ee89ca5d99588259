/*
 * Collects the follows query flow, passing each emitted GetTargetUsersResponse unchanged to the
 * LiveData shared with its error handler.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFollowsClosure1x2<T>(private val liveRequestCallback: ResponseLiveData<GetTargetUsersResponse>) :
    FlowCollector<GamResponse<GetTargetUsersResponse>> {
    override suspend fun emit(response: GamResponse<GetTargetUsersResponse>) {
        liveRequestCallback.postValue(response)
    }
}
