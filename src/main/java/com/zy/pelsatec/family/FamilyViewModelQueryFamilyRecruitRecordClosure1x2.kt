/*
 * Hands each family recruit record response to the live data unchanged, including responses with
 * nonzero result codes.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyRecruitRecordClosure1x2(
    private val liveRequestCallback: ResponseLiveData<FamilyRecruit>,
) : FlowCollector<GamResponse<FamilyRecruit>> {
    override suspend fun emit(response: GamResponse<FamilyRecruit>) {
        liveRequestCallback.postValue(response)
    }
}
