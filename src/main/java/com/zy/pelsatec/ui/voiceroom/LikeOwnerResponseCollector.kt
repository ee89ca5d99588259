/*
 * Collects the owner-like request flow. Each emitted GamResponse is posted unchanged to the
 * ToastResponseObserver, one post per emission.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.ToastResponseObserver
import kotlinx.coroutines.flow.FlowCollector

class LikeOwnerResponseCollector<T>(private val callback: ToastResponseObserver<Empty>) :
    FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        callback.postValue(value)
    }
}
