/*
 * Handles errors in the family task-status flow by turning the thrown exception into a message
 * through HttpManager and posting it with code -1000 to the task-status LiveData.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyTaskStatusClosure1x1(
    private val liveRequestCallback: ResponseLiveData<FamilyManagerDot>,
) : suspend (FlowCollector<GamResponse<FamilyManagerDot>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyManagerDot>>, e: Throwable) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.toErrorMessage(e)
        )
    }
}
