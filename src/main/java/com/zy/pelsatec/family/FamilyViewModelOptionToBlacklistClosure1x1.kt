/*
 * Handles a failed flow of Empty responses by posting an error to the held ResponseLiveData
 * instead of letting the exception escape.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelOptionToBlacklistClosure1x1(private val liveRequestCallback: ResponseLiveData<Empty>) :
    suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    /**
     * No value goes to the collector. Only the code -1000 and the message derived from the
     * exception by HttpManager reach the callback.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, exception: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(exception))
    }
}
