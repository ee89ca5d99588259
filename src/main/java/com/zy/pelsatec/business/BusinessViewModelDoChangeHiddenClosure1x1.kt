/*
 * Reports any Throwable from the hide request to the Empty-typed LiveData, using the suspend
 * signature that Flow.catch takes for its action.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelDoChangeHiddenClosure1x1(private val liveRequestCallback: ResponseLiveData<Empty>) :
    suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        // Emits nothing to the collector; observers see code -1000 and the message HttpManager
        // derives from the Throwable.
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
