/*
 * Forwards each FamilyRecruit response emitted by a flow to the held ResponseLiveData.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelPublishFamilyRecruitClosure1x2(private val liveRequestCallback: ResponseLiveData<FamilyRecruit>) :
    FlowCollector<GamResponse<FamilyRecruit>> {
    /**
     * The full response wrapper is posted, not just its payload. Nothing here inspects the value
     * first.
     */
    override suspend fun emit(value: GamResponse<FamilyRecruit>) {
        liveRequestCallback.postValue(value)
    }
}
