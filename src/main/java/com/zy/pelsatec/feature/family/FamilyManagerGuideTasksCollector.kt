/*
 * Lets a flow of manager-guide task responses be collected straight into a
 * LifecycleResponseObserver, where emit is the only step and passes each response to postValue as
 * received.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyManagerGuideTasks
import kotlinx.coroutines.flow.FlowCollector

class FamilyManagerGuideTasksCollector(
    private val callback: LifecycleResponseObserver<FamilyManagerGuideTasks>
) : FlowCollector<GamResponse<FamilyManagerGuideTasks>> {
    override suspend fun emit(value: GamResponse<FamilyManagerGuideTasks>) {
        callback.postValue(value)
    }
}
