/*
 * Turns a failure in the Alipay order flow into an error post on the order observer. It has the
 * receiver-and-Throwable shape of a Flow catch action, and it emits nothing to the collector. It
 * posts code -1000 with HttpManager's message for the throwable.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CreateNobleOrderErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<AlipayOrderEntity>
) : suspend FlowCollector<GamResponse<AlipayOrderEntity>>.(throwable: Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<AlipayOrderEntity>>, throwable: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(throwable))
    }
}
