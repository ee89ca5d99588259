/*
 * Passes each GamResponse<AlipayOrderEntity> that a flow emits, unchanged, to the
 * LifecycleResponseObserver held in the constructor, through its postValue.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CreateNobleOrderCollector<T>(
    private val liveRequestCallback: LifecycleResponseObserver<AlipayOrderEntity>
) : FlowCollector<GamResponse<AlipayOrderEntity>> {

    override suspend fun emit(value: GamResponse<AlipayOrderEntity>) {
        liveRequestCallback.postValue(value)
    }
}
