/*
 * Adapts a LifecycleResponseObserver into a Flow collector for family task responses, and each
 * emitted response goes straight to postValue with no filtering.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

class FamilyBottomTasksCollector(
    private val callback: LifecycleResponseObserver<FamilyTasks>
) : FlowCollector<GamResponse<FamilyTasks>> {
    override suspend fun emit(value: GamResponse<FamilyTasks>) {
        callback.postValue(value)
    }
}
