/*
 * Reports a failure of a flow of Empty responses to the held ResponseLiveData, and rethrows
 * nothing.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelMuteClosure1x1(private val liveRequestCallback: ResponseLiveData<Empty>) :
    suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    /**
     * The collector is never used, so this handler emits nothing downstream. It posts the fixed
     * code -1000 together with the text that HttpManager.toErrorMessage builds from the exception.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, exception: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(exception))
    }
}
