package com.zy.pelsatec.business

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each daily task response is handed to the lifecycle observer as is, success or failure alike.
 */
class QueryDailyTasksCollector(
    private val liveRequestCallback: LifecycleResponseObserver<DailyTaskEntity>
) : FlowCollector<GamResponse<DailyTaskEntity>> {
    override suspend fun emit(value: GamResponse<DailyTaskEntity>) {
        liveRequestCallback.postValue(value)
    }
}
