/*
 * Passes every TaskBollData response a flow emits, unchanged, to the ToastResponseObserver given
 * at construction, via its postValue.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelQueryTaskBollClosure1x2(private val liveRequestCallbackV2: ToastResponseObserver<TaskBollData>) :
    FlowCollector<GamResponse<TaskBollData>> {
    override suspend fun emit(it: GamResponse<TaskBollData>) {
        liveRequestCallbackV2.postValue(it)
    }
}
