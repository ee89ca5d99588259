/*
 * Turns a failure of a flow of Empty responses into an error posted to the held ResponseLiveData,
 * with no value emitted downstream.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryCreateFamilyConditionClosure1x1(private val liveRequestCallback: ResponseLiveData<Empty>) :
    suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    /**
     * The collector is unused. The callback receives the code -1000 and the message that
     * HttpManager.toErrorMessage derives from the exception.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, exception: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(exception))
    }
}
