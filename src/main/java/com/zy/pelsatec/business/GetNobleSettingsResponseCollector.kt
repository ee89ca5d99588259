/*
 * Passes each NobleSetting GamResponse the flow emits straight to the observer, one post for every
 * emission, with nothing filtered or altered.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

class GetNobleSettingsResponseCollector(
    private val liveRequestCallback: LifecycleResponseObserver<NobleSetting>
) : FlowCollector<GamResponse<NobleSetting>> {
    override suspend fun emit(value: GamResponse<NobleSetting>) {
        liveRequestCallback.postValue(value)
    }
}
