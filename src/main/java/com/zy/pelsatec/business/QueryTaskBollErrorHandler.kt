/*
 * Error counterpart to QueryTaskBollCollector: a flow failure becomes a post to the same toast
 * observer type.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.ToastResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class QueryTaskBollErrorHandler(
    private val liveRequestCallbackV2: ToastResponseObserver<TaskBollData>
) {

    suspend operator fun invoke(
        collector: FlowCollector<GamResponse<TaskBollData>>,
        e: Throwable
    ) {
        // The code -1000 is posted whatever the throwable; only the message text varies.
        liveRequestCallbackV2.postValue(
            -1000,
            HttpManager.instance.errorMessage(e)
        )
    }

}
