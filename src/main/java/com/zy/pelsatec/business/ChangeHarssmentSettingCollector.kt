/*
 * Forwards each GamResponse<Empty> that a flow emits, unchanged, to the LifecycleResponseObserver
 * given at construction, by calling its postValue with the whole response.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeHarssmentSettingCollector<T>(
    private val liveRequestCallback: LifecycleResponseObserver<Empty>
) : FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        liveRequestCallback.postValue(value)
    }
}
