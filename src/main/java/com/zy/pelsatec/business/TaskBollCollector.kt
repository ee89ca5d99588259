/*
 * Forwards each TaskBollData response that a flow emits to a toast observer, so the flow can be
 * collected straight into it.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class TaskBollCollector<T>(private val liveRequestCallbackV2: ToastResponseObserver<TaskBollData>) :
    FlowCollector<GamResponse<TaskBollData>> {
    override suspend fun emit(value: GamResponse<TaskBollData>) {
        // The response is posted as received, whatever its contents.
        liveRequestCallbackV2.postValue(value)
    }
}
