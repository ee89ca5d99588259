/*
 * Flow catch handler for FamilyManagerDot requests: it converts the thrown error into a message
 * via HttpManager and posts it to the callback with code -1000. The collector is not used, so
 * nothing is emitted after the failure.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyManagerDot
import kotlinx.coroutines.flow.FlowCollector

internal class TaskStatusErrorHandler(private val callback: LifecycleResponseObserver<FamilyManagerDot>) :
    suspend (FlowCollector<GamResponse<FamilyManagerDot>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<GamResponse<FamilyManagerDot>>,
        error: Throwable
    ) {
        val message = HttpManager.instance.errorMessage(error)
        callback.postValue(-1000, message)
    }
}
