/*
 * Catch action for the manager-guide-tasks flow, of the suspend receiver-lambda type Flow.catch
 * accepts; HttpManager's shared instance builds the message from the exception.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/** Flow catch handler: reports the failure to the callback as error code -1000. */
internal class FamilyViewModelQueryFamilyManagerGuideTasksClosure1x1(
    private val liveRequestCallback: ResponseLiveData<FamilyManagerGuideTasks>
) : suspend FlowCollector<GamResponse<FamilyManagerGuideTasks>>.(Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyManagerGuideTasks>>, e: Throwable) {
        // Posting without emitting means downstream collectors see no value for the failure; only
        // the callback does.
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
