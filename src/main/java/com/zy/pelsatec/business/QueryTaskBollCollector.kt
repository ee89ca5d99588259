/*
 * Forwards each TaskBollData response emitted by a flow straight to the toast observer, unchanged.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class QueryTaskBollCollector(
    private val liveRequestCallbackV2: ToastResponseObserver<TaskBollData>
) :
    FlowCollector<GamResponse<TaskBollData>> {

    override suspend fun emit(value: GamResponse<TaskBollData>) {
        // The whole response wrapper is posted, not just its data.
        liveRequestCallbackV2.postValue(value)
    }

}
