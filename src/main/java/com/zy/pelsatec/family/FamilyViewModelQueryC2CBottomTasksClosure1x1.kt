/*
 * Converts an exception from a flow of FamilyTasks responses into an error posted to the held
 * ResponseLiveData, so the failure reaches observers and the exception does not escape.
 */
package com.zy.pelsatec.family

import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryC2CBottomTasksClosure1x1(private val liveRequestCallback: ResponseLiveData<FamilyTasks>) :
    suspend (FlowCollector<GamResponse<FamilyTasks>>, Throwable) -> Unit {
    /**
     * Nothing is emitted through the collector. The posted error pairs the code -1000 with the
     * text that HttpManager produces from the exception.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyTasks>>, exception: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(exception))
    }
}
