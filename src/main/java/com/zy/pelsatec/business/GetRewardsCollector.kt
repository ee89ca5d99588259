package com.zy.pelsatec.business

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver

/**
 * Forwards the response as is; the Empty type means only its status matters.
 */
suspend fun BusinessViewModel.getRewardsCollector(
    liveRequestCallback: LifecycleResponseObserver<Empty>,
    response: GamResponse<Empty>
) { liveRequestCallback.postValue(response)}
