/*
 * Catch action for the bottom-tasks request flow, typed as the suspend lambda Flow.catch takes,
 * with the callback captured at construction.
 */
package com.zy.pelsatec.family

import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/** Flow catch handler: reports the failure to the callback as error code -1000. */
internal class FamilyViewModelQueryFamilyBottomTasksClosure1x1(
    private val liveRequestCallback: ResponseLiveData<FamilyTasks>
) : suspend FlowCollector<GamResponse<FamilyTasks>>.(Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyTasks>>, e: Throwable) {
        // No stack trace is printed here and the collector is left unused, so the flow ends after
        // this single error post.
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
