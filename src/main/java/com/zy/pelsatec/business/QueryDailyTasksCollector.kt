/*
 * Posts daily-task responses to the request observer, either through the BusinessViewModel
 * extension or through QueryDailyTasksCollector, which can be passed to a flow's collect so each
 * emitted response is posted as it arrives.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

suspend fun BusinessViewModel.queryDailyTasksCollector(
    liveRequestCallback: LifecycleResponseObserver<DailyTaskEntity>,
    response: GamResponse<DailyTaskEntity>
) {liveRequestCallback.postValue(response)}

class QueryDailyTasksCollector(
    private val liveRequestCallback: LifecycleResponseObserver<DailyTaskEntity>
) : FlowCollector<GamResponse<DailyTaskEntity>> {
    override suspend fun emit(value: GamResponse<DailyTaskEntity>) {
        liveRequestCallback.postValue(value)
    }
}
