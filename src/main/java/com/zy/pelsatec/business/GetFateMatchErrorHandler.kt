/*
 * Handles a failure in the FateMatch flow with the receiver-and-Throwable shape of a Flow catch
 * action. It emits nothing to the collector and posts code -1000 with HttpManager's message on
 * liveRequestCallbackV2.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.FateMatch
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetFateMatchErrorHandler(
    private val liveRequestCallbackV2: LifecycleResponseObserver<FateMatch>
) : suspend FlowCollector<GamResponse<FateMatch>>.(Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FateMatch>>, throwable: Throwable) {
        liveRequestCallbackV2.postValue(-1000, HttpManager.instance.errorMessage(throwable))
    }
}
