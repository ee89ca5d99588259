/*
 * Turns a failure in the WechatOrderEntity flow into an error post on the observer that the
 * matching collector feeds. It has the receiver-and-Throwable shape of a Flow catch action, and it
 * leaves the collector unused. It posts code -1000 with HttpManager's message.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CreateWechatPayNobleOrderErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<WechatOrderEntity>
) : suspend FlowCollector<GamResponse<WechatOrderEntity>>.(throwable: Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<GamResponse<WechatOrderEntity>>,
        throwable: Throwable
    ) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(throwable))
    }
}
