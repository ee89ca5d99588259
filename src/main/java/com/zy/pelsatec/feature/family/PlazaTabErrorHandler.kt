/*
 * Turns a failed plaza-tab flow into an error callback. The throwable becomes a message, which is
 * posted with code -1000 to the lifecycle observer. Nothing is emitted downstream, so the flow
 * simply ends.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.PlazaTab
import kotlinx.coroutines.flow.FlowCollector

internal class PlazaTabErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<PlazaTab>
) : suspend (FlowCollector<GamResponse<PlazaTab>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<PlazaTab>>, throwable: Throwable) {
        val errorMsg = HttpManager.instance.errorMessage(throwable)
        liveRequestCallback.postValue(-1000, errorMsg)
        HttpManager.instance.errorMessage(throwable)
    }
}
