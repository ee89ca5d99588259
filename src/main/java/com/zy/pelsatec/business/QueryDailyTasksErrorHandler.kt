/*
 * Reports a failure in a DailyTaskEntity response flow to the lifecycle observer instead of
 * rethrowing it.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class QueryDailyTasksErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<DailyTaskEntity>
) {

    suspend operator fun invoke(
        collector: FlowCollector<GamResponse<DailyTaskEntity>>,
        e: Throwable
    ) {
        // Every throwable posts the same code, -1000, with the message HttpManager derives from
        // it.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.errorMessage(e)
        )
    }

}
