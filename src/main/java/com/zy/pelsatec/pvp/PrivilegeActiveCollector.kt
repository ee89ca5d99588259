/*
 * Casts each flow emission to a response with a PriviegeJump payload and passes it to a lifecycle
 * observer. The code does not inspect the response.
 */
package com.zy.pelsatec.pvp

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.business.PriviegeJump
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class PrivilegeActiveCollector<T>(
    val callback: LifecycleResponseObserver<PriviegeJump>
) : FlowCollector<T> {
    suspend fun postResponse(it: GamResponse<PriviegeJump>) {
        callback.postValue(it)
    }

    override suspend fun emit(value: T) {
        postResponse(value as GamResponse<PriviegeJump>)
    }
}
