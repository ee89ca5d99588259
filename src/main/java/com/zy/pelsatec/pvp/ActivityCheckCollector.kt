/*
 * Forwards each flow emission to a lifecycle observer as an empty-payload response, without
 * reading the result.
 */
package com.zy.pelsatec.pvp

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

class ActivityCheckCollector<T>(
    val liveRequestCallback: LifecycleResponseObserver<Empty>
) : FlowCollector<T> {
    suspend fun postResponse(it: GamResponse<Empty>) {
        liveRequestCallback.postValue(it)
    }

    override suspend fun emit(value: T) {
        // The cast is unchecked, so a value that is not a GamResponse throws ClassCastException
        // here.
        postResponse(value as GamResponse<Empty>)
    }
}
