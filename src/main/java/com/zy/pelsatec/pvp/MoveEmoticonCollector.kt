/*
 * Passes each move-emoticon response to the observer unchanged, with no change to the local
 * collection. emit delegates to handleResponse, so both calls behave alike.
 */
package com.zy.pelsatec.pvp

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class MoveEmoticonCollector(
    private val liveRequestCallback: ToastResponseObserver<Empty>
) : FlowCollector<GamResponse<Empty>> {
    suspend fun handleResponse(response: GamResponse<Empty>) {
        liveRequestCallback.postValue(response)
    }

    override suspend fun emit(value: GamResponse<Empty>) {
        handleResponse(value)
    }
}
