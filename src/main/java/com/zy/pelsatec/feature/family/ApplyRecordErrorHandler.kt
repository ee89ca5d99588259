/*
 * Turns a failed apply-record flow into an error callback. The throwable becomes a message, which
 * is posted with code -1000 to the lifecycle observer. The downstream collector receives nothing,
 * so the flow ends without emitting a value.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.ApplyRecordWrap
import kotlinx.coroutines.flow.FlowCollector

internal class ApplyRecordErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<ApplyRecordWrap>
) : suspend (FlowCollector<GamResponse<ApplyRecordWrap>>, Throwable) -> Unit {
    /**
     * Matches the Flow.catch action shape: it receives the downstream collector and the error that
     * stopped upstream.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<ApplyRecordWrap>>, throwable: Throwable) {
        val errorMsg = HttpManager.instance.errorMessage(throwable)
        liveRequestCallback.postValue(-1000, errorMsg)
        HttpManager.instance.errorMessage(throwable)
    }
}
