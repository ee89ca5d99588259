package com.zy.pelsatec.business

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver

/**
 * Posts the combined daily and sign-in response unchanged.
 */
suspend fun BusinessViewModel.queryDailyTasksCollector(
    liveRequestCallback: LifecycleResponseObserver<DailyTaskEntity>,
    response: GamResponse<DailyTaskEntity>
) {liveRequestCallback.postValue(response)}
