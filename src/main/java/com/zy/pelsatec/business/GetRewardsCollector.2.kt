package com.zy.pelsatec.business

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each reward response on to the lifecycle observer unchanged, with no filtering of its
 * own.
 */
class GetRewardsCollector(private val liveRequestCallback: LifecycleResponseObserver<Empty>) :
    FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        liveRequestCallback.postValue(value)
    }

}
