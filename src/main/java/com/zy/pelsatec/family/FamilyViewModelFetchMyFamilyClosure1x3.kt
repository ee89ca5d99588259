/*
 * An error handler for a MyFamilyWrap flow, shaped like a catch block. It posts code -1000 and
 * HttpManager's message for the exception to liveRequestCallback.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicReference

class FamilyViewModelFetchMyFamilyClosure1x3(
    private val callbackCache: AtomicReference<Boolean?>,
    private val liveRequestCallback: ResponseLiveData<MyFamilyWrap>
) : suspend (FlowCollector<GamResponse<MyFamilyWrap>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<MyFamilyWrap>>, ex: Throwable) {
        // The error is skipped only when callbackCache holds true; null or false let it through.
        // Nothing is emitted to the collector.
        if (callbackCache.get() != true) {
            liveRequestCallback.postValue(
                -1000,
                HttpManager.toErrorMessage(ex)
            )
        }
    }
}
