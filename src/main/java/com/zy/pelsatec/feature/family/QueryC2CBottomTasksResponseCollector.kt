/*
 * Receives FamilyTasks responses from the flow and relays each one to the callback through
 * postResponse, without inspecting or transforming it, one call per emitted value.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.zy.pelsatec.base.GamResponseCallback
import kotlinx.coroutines.flow.FlowCollector

class QueryC2CBottomTasksResponseCollector<T>(
    private val callback: GamResponseCallback<FamilyTasks>,
 ) : FlowCollector<GamResponse<FamilyTasks>> {
    suspend fun postResponse(response: GamResponse<FamilyTasks>) {
        callback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<FamilyTasks>) {
        postResponse(value)
    }
}
