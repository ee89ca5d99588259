/*
 * Collector for the members-active-statistics flow: each FamilyManagerGuideTasks response is
 * handed unchanged to the callback, which shares that type with the flow.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyMembersActiveStatisticsClosure1x2(
    private val liveRequestCallback: ResponseLiveData<FamilyManagerGuideTasks>
) : FlowCollector<GamResponse<FamilyManagerGuideTasks>> {

    override suspend fun emit(value: GamResponse<FamilyManagerGuideTasks>) {
        liveRequestCallback.postValue(value)
    }
}
