/*
 * Passes each GamResponse that the collected flow emits to the observer unchanged, so every
 * emission reaches it in flow order without filtering or transformation.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

class ChangeHarssmentSettingResponseCollector(private val liveRequestCallback: LifecycleResponseObserver<Empty>) :
    FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(response: GamResponse<Empty>) {
        liveRequestCallback.postValue(response)
    }
}
