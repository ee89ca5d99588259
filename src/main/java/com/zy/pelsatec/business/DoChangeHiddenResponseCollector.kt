/*
 * Forwards every GamResponse with an Empty payload to the observer as soon as the flow emits it,
 * leaving the response exactly as received.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

class DoChangeHiddenResponseCollector(private val liveRequestCallback: LifecycleResponseObserver<Empty>) :
    FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(response: GamResponse<Empty>) {
        liveRequestCallback.postValue(response)
    }
}
