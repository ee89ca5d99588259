/*
 * Terminal collector for the bottom-tasks request: each FamilyTasks response is posted unmodified
 * to the callback, with success and failure responses treated alike.
 */
package com.zy.pelsatec.family

import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyBottomTasksClosure1x2(
    private val liveRequestCallback: ResponseLiveData<FamilyTasks>
) : FlowCollector<GamResponse<FamilyTasks>> {

    override suspend fun emit(value: GamResponse<FamilyTasks>) {
        liveRequestCallback.postValue(value)
    }
}
