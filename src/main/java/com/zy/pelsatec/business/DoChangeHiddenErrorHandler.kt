/*
 * Handles a failure in the Empty-typed flow with the receiver-and-Throwable shape of a Flow catch
 * action. It emits nothing downstream. Instead it posts code -1000 with HttpManager's message for
 * the throwable.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DoChangeHiddenErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<Empty>
) : suspend FlowCollector<GamResponse<Empty>>.(throwable: Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, throwable: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(throwable))
    }
}
