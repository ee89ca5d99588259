/*
 * Collects FamilyManagerGuideTasks responses, the same type the guide-tasks collector takes, into
 * a LifecycleResponseObserver, and emit forwards each GamResponse to postValue as it arrives.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyManagerGuideTasks
import kotlinx.coroutines.flow.FlowCollector

class FamilyMembersActiveStatisticsCollector(
    private val callback: LifecycleResponseObserver<FamilyManagerGuideTasks>
) : FlowCollector<GamResponse<FamilyManagerGuideTasks>> {
    override suspend fun emit(value: GamResponse<FamilyManagerGuideTasks>) {
        callback.postValue(value)
    }
}
