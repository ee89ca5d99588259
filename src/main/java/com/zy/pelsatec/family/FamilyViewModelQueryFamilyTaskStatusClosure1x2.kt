/*
 * Collects the family task-status flow, posting every emitted response unchanged to the same
 * LiveData its error handler writes failures to.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyTaskStatusClosure1x2<T>(
    private val liveRequestCallback: ResponseLiveData<FamilyManagerDot>,
) : FlowCollector<GamResponse<FamilyManagerDot>> {
    override suspend fun emit(response: GamResponse<FamilyManagerDot>) {
        liveRequestCallback.postValue(response)
    }
}
