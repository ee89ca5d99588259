/*
 * Offers two ways to post a rewards response to its observer: an extension function on
 * BusinessViewModel, and a FlowCollector class that can be passed straight to a collect call.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

suspend fun BusinessViewModel.getRewardsCollector(
    liveRequestCallback: LifecycleResponseObserver<Empty>,
    response: GamResponse<Empty>
) { liveRequestCallback.postValue(response)}

class GetRewardsCollector(private val liveRequestCallback: LifecycleResponseObserver<Empty>) :
    FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        liveRequestCallback.postValue(value)
    }

}
