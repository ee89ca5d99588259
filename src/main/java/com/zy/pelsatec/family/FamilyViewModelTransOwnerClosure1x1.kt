/*
 * Handles a failed flow by turning the exception into a readable message and posting it, with code
 * -1000, to the captured response LiveData.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelTransOwnerClosure1x1(
    private val liveRequestCallback: ResponseLiveData<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        // The collector argument is ignored, so nothing is emitted downstream and only LiveData
        // observers learn of the failure.
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
    }
}
