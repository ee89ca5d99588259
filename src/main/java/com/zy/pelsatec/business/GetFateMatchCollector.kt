/*
 * Passes each GamResponse<FateMatch> that a flow emits, unchanged, to the
 * LifecycleResponseObserver held as liveRequestCallbackV2, through its postValue.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.FateMatch
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetFateMatchCollector<T>(
    private val liveRequestCallbackV2: LifecycleResponseObserver<FateMatch>
) : FlowCollector<GamResponse<FateMatch>> {

    override suspend fun emit(value: GamResponse<FateMatch>) {
        liveRequestCallbackV2.postValue(value)
    }
}
