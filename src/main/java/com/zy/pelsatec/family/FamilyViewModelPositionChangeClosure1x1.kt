/*
 * Turns an exception from a flow of Empty responses into an error on the held ResponseLiveData,
 * then prints the stack trace.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelPositionChangeClosure1x1(private val liveRequestCallback: ResponseLiveData<Empty>) :
    suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    /**
     * The error code -1000 and the HttpManager message are posted first. The trace is printed only
     * after the callback has been given the failure.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, exception: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(exception))
        exception.printStackTrace()
    }
}
