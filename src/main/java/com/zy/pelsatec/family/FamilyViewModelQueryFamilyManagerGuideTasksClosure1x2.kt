/*
 * Collector for the manager-guide-tasks flow that relays every emitted response, without
 * inspecting it, to the callback given at construction.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyManagerGuideTasksClosure1x2(
    private val liveRequestCallback: ResponseLiveData<FamilyManagerGuideTasks>
) : FlowCollector<GamResponse<FamilyManagerGuideTasks>> {

    override suspend fun emit(value: GamResponse<FamilyManagerGuideTasks>) {
        liveRequestCallback.postValue(value)
    }
}
