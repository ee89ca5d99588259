/*
 * Collects FamilyTasks responses from a flow and forwards each one to the held ResponseLiveData.
 */
package com.zy.pelsatec.family

import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryC2CBottomTasksClosure1x2(private val liveRequestCallback: ResponseLiveData<FamilyTasks>) :
    FlowCollector<GamResponse<FamilyTasks>> {
    /**
     * Each response is posted as one whole wrapper, in the order the flow emits them. No check is
     * made of its status here.
     */
    override suspend fun emit(value: GamResponse<FamilyTasks>) {
        liveRequestCallback.postValue(value)
    }
}
