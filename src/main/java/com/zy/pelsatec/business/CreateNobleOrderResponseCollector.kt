/*
 * Hands each emitted GamResponse to the observer as it arrives, so the AlipayOrderEntity inside is
 * never read or checked here, only passed on.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

class CreateNobleOrderResponseCollector(
    private val liveRequestCallback: LifecycleResponseObserver<AlipayOrderEntity>
) : FlowCollector<GamResponse<AlipayOrderEntity>> {
    override suspend fun emit(value: GamResponse<AlipayOrderEntity>) {
        liveRequestCallback.postValue(value)
    }
}
